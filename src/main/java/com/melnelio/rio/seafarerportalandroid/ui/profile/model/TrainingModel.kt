/*
 * Mutable pair of strings holding a training type and its text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class TrainingModel(var trainingType:String, var trainingText:String)
