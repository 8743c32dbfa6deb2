// Stand-in for the payment SDK's HTTP client under an invented name; type only (no network).
package http

class HttpClient
