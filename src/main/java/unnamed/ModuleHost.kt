/* An app context's module registry: the holder of each module, by module name. */
package unnamed

import expo.modules.kotlin.modules.Module

class ModuleHost(val moduleRegistry: ModuleRegistry)

class ModuleRegistry {
    val holders = LinkedHashMap<String, ModuleHolder>()
}

class ModuleHolder(val module: Module)
