package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model

/**
 * Background holds the text "false" by default, and being a var in a data class, changing it
 * alters equals and hashCode.
 */
data class ShoeCategory(  val Id: String,
                          val  SizeName : String ,
                            var Background: String = "false"
                        )
