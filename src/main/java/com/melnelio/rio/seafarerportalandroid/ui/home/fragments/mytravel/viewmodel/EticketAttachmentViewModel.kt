package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The attachment list screen's model: EticketAttachmentFrag reads its attachments from the local
 * store and downloads them itself, so nothing is kept here.
 */
class EticketAttachmentViewModel : ViewModel()
