/*
 * Declares an empty class in the models package, with no fields or methods.
 */
package com.models;

public class Olds {
}
