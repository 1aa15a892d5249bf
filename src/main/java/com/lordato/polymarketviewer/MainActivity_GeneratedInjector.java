/*
 * Empty marker interface; ActivityCImpl implements it so MainActivity's injection cast succeeds.
 */
package com.lordato.polymarketviewer;

public interface MainActivity_GeneratedInjector {
}
