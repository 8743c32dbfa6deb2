package app.settings

import app.providers.GraphFactory

/** The settings' factory over the config module. */
class SettingsFactory(module: app.modules.ConfigModule) : GraphFactory(0, module)
