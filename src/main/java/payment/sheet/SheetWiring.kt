package payment.sheet

/** The sheet's publishable key (kind 0) or account id (1), from its arguments. */
class SheetKeyProvider(val args: Any?, val kind: Int)

/** A sheet callback by kind (5: the selection's) over its owner. */
class SheetLambda(val kind: Int, val owner: Any?)
