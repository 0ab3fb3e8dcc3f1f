package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import java.io.Serializable

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality. IsDefault is
 * "N" when not given.
 */
data class MDMDetails(val Id: String
            ,val Name: String
            ,val RecordType: String
            ,val IsDefault: String = "N"
            ,var isSelected:Boolean = false
):Serializable
