package com.valtavel.chatgptv2.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Play for its in-app review card; when Play gives no review flow, nothing is shown.
 */
fun Activity.openReview() {
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) manager.launchReviewFlow(this, request.result)
    }
}
