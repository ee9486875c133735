// Stand-in for the Flutter engine.
package io.flutter.embedding.engine

class FlutterEngine {
    /**
     * Here this is a bare messenger with no Dart runtime behind it.
     */
    val dartExecutor = io.flutter.plugin.common.BinaryMessenger()
}
