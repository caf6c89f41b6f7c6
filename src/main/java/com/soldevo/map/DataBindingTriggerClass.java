/*
 * Empty class with no fields or methods.
 */
package com.soldevo.map;

public class DataBindingTriggerClass {
}
