/* Stand-in for Reanimated's NodesManager, which event dispatchers hand their events to. */
package com.swmansion.reanimated

class NodesManager
