package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * BankEntity is a list, so one code can yield several banks or none; callers must handle the empty
 * case.
 */
data class ValidateSwiftResModel (
   val BankEntity: List<BankEntity> ,
    val CommonEntity: CommonEntity
)
