// Stand-ins for the payment SDK's defaults under invented names.
package app.sheet

object SheetDefaults
