/*
 * Holds a tab index given at construction; index can be reassigned later.
 */
package com.dratazo.fast.cleanner.utils

class ChangeHeaderEvent (tabIndex: Int){
    var index = tabIndex
}
