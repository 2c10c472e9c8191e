/*
 * Declares an empty class with no fields or methods.
 */
package com.synoza.resource;

public class Anim
{
}
