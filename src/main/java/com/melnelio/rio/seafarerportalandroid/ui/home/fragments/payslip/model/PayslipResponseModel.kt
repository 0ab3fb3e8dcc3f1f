package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model

import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity

/**
 * Open and not a data class, so there is no generated equals, hashCode or copy.
 */
open class PayslipResponseModel (val CommonEntity: CommonEntity,
                                 val DownloadEntity: List<DownloadEntity>)
