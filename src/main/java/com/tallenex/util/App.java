/*
 * Entry point that prints a fixed greeting to standard output and exits.
 */
package com.tallenex.util;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
