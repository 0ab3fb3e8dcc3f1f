/*
 * Holds a pair of mutable strings, a medical type and its text.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.model

class MedicalModel(var medicalType: String, var medicalText: String)
