// Stand-in for Play's com.google.android.play.core.review.ReviewInfo under an invented name.
package app.reviewapi

/** What launching a review flow needs. */
interface ReviewInfo
