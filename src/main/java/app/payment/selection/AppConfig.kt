package app.payment.selection

/** The app's configuration, as the player's holder keeps it; type only. */
class AppConfig
