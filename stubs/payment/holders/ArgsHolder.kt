// Stand-in for FlowController's arguments holder under an invented name.
package payment.holders

class ArgsHolder(val args: Any?)
