/*
 * Shoe size option whose Id and Background values come from capitalised JSON keys.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

import com.google.gson.annotations.SerializedName

/**
 * Background is a string flag, and it defaults to the text "false" when built in Kotlin without
 * that argument.
 */
data class ShoeCategory(  @SerializedName("Id") val id: String,
                          val  SizeName : String ,
                            @SerializedName("Background") var background: String = "false"
                        )
