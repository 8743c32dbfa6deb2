// The merged three-argument lambda under the name some files use: PaymentLambda (variant 11 the
// titled content's button label, the plural text of its accounts).
package G7

typealias C0_2 = app.payment.selection.PaymentLambda
