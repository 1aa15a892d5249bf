/*
 * Empty marker interface implemented by SingletonCImpl; it declares no injection methods.
 */
package com.lordato.polymarketviewer;

public interface PolymarketApplication_GeneratedInjector {
}
