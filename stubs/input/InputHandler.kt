// Stand-in for Compose's platform input handler (ui), type only.
package input

interface InputHandler
