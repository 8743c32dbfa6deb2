// Stand-ins for the payment SDK's FlowController Dagger modules under invented names (type only).
package app.modules

class ConfigModule

class HttpModule
