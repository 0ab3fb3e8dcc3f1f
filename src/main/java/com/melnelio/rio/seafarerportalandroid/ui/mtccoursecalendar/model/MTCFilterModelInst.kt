/*
 * Holds the same filter fields as mutable properties with empty defaults.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model

import java.util.ArrayList

class MTCFilterModelInst constructor(
    var courseId: String="",
    var locationIds: ArrayList<String> = arrayListOf(),
    var locationNames: ArrayList<String> = arrayListOf()
){
   companion object{
       /**
        * One instance shared through the companion, so an edit made by any caller is seen by all.
        */
       val inst=MTCFilterModelInst()
   }
}
