// Stand-in for Firebase transport's retries.Function (the role MultiHandler.sendRequest serves) under an invented name.
package app.retries

/**
 * The request-sending role the retry loop calls. MultiHandler's sendRequest is not declared as an
 * override, so no member is declared here.
 */
interface RequestSender
