/*
 * Declares an empty public class with no fields or methods.
 */
package ContextorSimulator;

public class ContextorSimulator_2 {
}
