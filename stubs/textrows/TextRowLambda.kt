// The account list footer's text row under the name some files use: PaymentLambda (kind 17 draws
// a text).
package textrows

typealias TextRowLambda = app.payment.selection.PaymentLambda
