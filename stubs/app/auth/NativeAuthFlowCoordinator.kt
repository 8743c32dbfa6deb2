// Stand-in for Financial Connections' native flow coordinator under an invented name (type only).
package app.auth

class NativeAuthFlowCoordinator
