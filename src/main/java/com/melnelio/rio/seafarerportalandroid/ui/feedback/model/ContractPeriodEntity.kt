package com.melnelio.rio.seafarerportalandroid.ui.feedback.model

/**
 * One contract period of the crew member; no caller reads its fields.
 */
class ContractPeriodEntity
