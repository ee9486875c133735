/*
 * Its one method has an empty body, so the engine is left unchanged.
 */
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine

/** Registers the app's Flutter plugins: none. */
object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: FlutterEngine) {}
}
