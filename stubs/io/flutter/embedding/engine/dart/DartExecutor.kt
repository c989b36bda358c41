/* Stand-in for Flutter's Dart executor: it holds the messenger where the Dart side stands. */
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
