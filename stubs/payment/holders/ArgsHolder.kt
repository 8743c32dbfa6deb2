// FlowController's arguments holder under the name some files use: Oa.i_2 (u, the arguments).
package payment.holders

typealias ArgsHolder = Oa.i_2
