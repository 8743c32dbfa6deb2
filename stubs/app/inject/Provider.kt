// Stand-in for Firebase's com.google.firebase.inject.Provider under an invented name.
package app.inject

/** Provides an instance on request. */
interface Provider
