// Stand-in for the in_app_review Flutter plugin's method handler, under an invented name.
package app.review

import app.reviewapi.ReviewInfo

/** Keeps the review info of the last successful review-flow request. */
class InAppReviewHandler {
    var reviewInfo: ReviewInfo? = null
}
