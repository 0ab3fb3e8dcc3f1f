package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model

/**
 * CommonEntity here resolves to this package's class, not the utils one.
 */
data class CommentResModel(val CommentList: List<Comment>,
                           val CommonEntity: CommonEntity)
