/*
 * Declares an empty public class with no fields or methods.
 */
package com.quasanor.alsadex;

public class DataBindingTriggerClass {
}
