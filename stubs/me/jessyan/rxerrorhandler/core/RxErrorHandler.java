// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): only injected; no error goes through it.
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
