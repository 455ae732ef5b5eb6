/*
 * Stand-in for React Native's EventDispatcher under the obfuscated members the app's code
 * overrides: c dispatches an event to JS, d adds a listener, v adds a batch listener, D is the
 * host going away and b registers Reanimated's nodes manager.
 */
package com.facebook.react.uimanager.events

import com.swmansion.reanimated.NodesManager
import unnamed.a02
import unnamed.c02
import unnamed.lk6

interface EventDispatcher {
    fun c(a: a02)

    fun d(c: c02)

    fun v(lk: lk6)

    fun D()

    fun b(manager: NodesManager)
}
