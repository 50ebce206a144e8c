/*
 * Holds one action string, copied from the constructor argument into a mutable field.
 */
package com.dratazo.cleaner.main

class OptFinishEvent(actionStr: String) {
    var action: String = ""
    init {
        action = actionStr

    }
}
