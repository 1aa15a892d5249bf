/*
 * Builds ten composable lambda objects once, when the class is first initialized, and exposes them
 * as shared static constants for the event list screen code to reuse. Each is made by wrapping a
 * function object, chosen by an integer argument, in a ComposableLambdaImpl with a fixed integer
 * key.
 */
package com.lordato.polymarketviewer.ui.event_list;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lordato.polymarketviewer.di.DataModuleKt$$ExternalSyntheticLambda4;

/**
 * Abstract with only static members, so it is never instantiated and serves only as a holder for
 * the constants below.
 */
public abstract class ComposableSingletons$EventListScreenKt {
    public static final ComposableLambdaImpl lambda$1078902604;
    public static final ComposableLambdaImpl lambda$1994244023;
    public static final ComposableLambdaImpl _lambda$_751802102;
    public static final ComposableLambdaImpl _lambda$_1036469793;
    public static final ComposableLambdaImpl lambda$2096208726;
    public static final ComposableLambdaImpl _lambda$_982921307;
    public static final ComposableLambdaImpl lambda$1076504847;
    public static final ComposableLambdaImpl lambda$643451997;
    public static final ComposableLambdaImpl _lambda$_563430508;
    public static final ComposableLambdaImpl lambda$620187057;

    static {
        // The integer passed to the function-object constructor selects its behaviour; the values
        // 17 to 23 here and 10 to 12 below are distinct, so no two fields share an argument.
        DataModuleKt$$ExternalSyntheticLambda4 function1 = new DataModuleKt$$ExternalSyntheticLambda4(17);
        lambda$1078902604 = new ComposableLambdaImpl(function1, false, 1078902604);
        DataModuleKt$$ExternalSyntheticLambda4 function2 = new DataModuleKt$$ExternalSyntheticLambda4(18);
        // Each key equals the number in its field's name, with a leading underscore marking a
        // negative value, e.g. _lambda$_751802102 gets -751802102.
        _lambda$_751802102 = new ComposableLambdaImpl(function2, false, -751802102);
        DataModuleKt$$ExternalSyntheticLambda4 function3 = new DataModuleKt$$ExternalSyntheticLambda4(19);
        _lambda$_1036469793 = new ComposableLambdaImpl(function3, false, -1036469793);
        DataModuleKt$$ExternalSyntheticLambda4 function4 = new DataModuleKt$$ExternalSyntheticLambda4(20);
        lambda$2096208726 = new ComposableLambdaImpl(function4, false, 2096208726);
        BadgeKt$$ExternalSyntheticLambda0 function5 = new BadgeKt$$ExternalSyntheticLambda0(10);
        _lambda$_982921307 = new ComposableLambdaImpl(function5, false, -982921307);
        BadgeKt$$ExternalSyntheticLambda0 function6 = new BadgeKt$$ExternalSyntheticLambda0(11);
        lambda$1076504847 = new ComposableLambdaImpl(function6, false, 1076504847);
        DataModuleKt$$ExternalSyntheticLambda4 function7 = new DataModuleKt$$ExternalSyntheticLambda4(21);
        lambda$643451997 = new ComposableLambdaImpl(function7, false, 643451997);
        DataModuleKt$$ExternalSyntheticLambda4 function8 = new DataModuleKt$$ExternalSyntheticLambda4(22);
        _lambda$_563430508 = new ComposableLambdaImpl(function8, false, -563430508);
        DataModuleKt$$ExternalSyntheticLambda4 function9 = new DataModuleKt$$ExternalSyntheticLambda4(23);
        lambda$620187057 = new ComposableLambdaImpl(function9, false, 620187057);
        BadgeKt$$ExternalSyntheticLambda0 function10 = new BadgeKt$$ExternalSyntheticLambda0(12);
        // Assigned last although declared second; this is harmless, since every final field is set
        // exactly once before the static initializer finishes.
        lambda$1994244023 = new ComposableLambdaImpl(function10, false, 1994244023);
    }
}
