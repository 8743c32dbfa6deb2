// Stand-in for the payment SDK's Link sign-up step (invented name).
package signupstate

enum class SignUpState { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields, Unknown }
