/*
 * Builds and inspects collections through reflection, so callers can work with either java.util
 * collections or the com.sun.java.util.collections classes without naming one of them in code.
 * isUtilCollection tells the two families apart by package name. useUtilCollectionBestGuess reads
 * the feature mask of the most recently obtained IWService.Context, and createSetFromArray then
 * builds a HashSet of the chosen family. Reflection failures become IWCollectionCreateException or
 * IWIllegalCollectionException, which must be unchecked since no method declares them. The
 * java.util HashSet class and its add method are cached in static fields shared by all callers.
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWCollectionCreateException;
import com.melvaza.api.utility.IWIllegalCollectionException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
   Creates and inspects collections through reflection, so that either the java.util
   or the Sun collection classes can be used.
*/
public final class IWCollectionHider
{
    /*
        PUBLIC INTERFACE
    */

    public static boolean isUtilCollection (Object object)
    {
        // Tests the runtime class's package name. A java.util.ArrayList gives true; a
        // com.sun.java.util.collections.HashSet gives false because its name starts with "com.". A
        // null argument throws NullPointerException.
        return  object.getClass().getName().startsWith ("java.util.");
    }

    public static boolean useUtilCollectionBestGuess ()
    {
        try
        {
            // Bit test against jfmUtilCollection (0x0001): a mask of 0x0001 gives true and jfmNone
            // gives false. If no Context has been constructed or set yet, latestObtained is null,
            // and the resulting NullPointerException is reported as IWCollectionCreateException.
            return  (IWService.Context.latestObtainedJavaFeatureMask() & IWService.jfmUtilCollection) != 0;
        }
        catch (NullPointerException e)
        {
            throw  new IWCollectionCreateException ();
        }
    }


    public static Object[] createArrayFromCollection (Object collection)
    {
        try
        {
            // Null parameter types select the public no-argument toArray, so any class without one
            // fails here with NoSuchMethodException.
            Method toArrayMethod = collection.getClass().getMethod ("toArray", null);

            // InvocationTargetException, caught below, wraps anything toArray itself throws. All
            // three reflective failures map to IWIllegalCollectionException, which carries the
            // offending collection.
            return  (Object[]) toArrayMethod.invoke (collection, null);
        }
        catch (NoSuchMethodException e)
        {
            throw  new IWIllegalCollectionException (collection);
        }
        catch (IllegalAccessException e)
        {
            throw  new IWIllegalCollectionException (collection);
        }
        catch (InvocationTargetException e)
        {
            throw  new IWIllegalCollectionException (collection);
        }
    }


    public static Object createSetFromArray (boolean useUtilCollection, Object[] array)
    {
        try
        {
            Method addMethod;
            Object newSet;

            if (useUtilCollection)
            {
                // The util class and its add method are looked up once and cached in the static
                // fields. The add method is set last and is volatile, so a thread that finds it set
                // also finds the class.
                if (utilHashSetAddMethod == null)
                {
                    utilHashSetClass = Class.forName ("java.util.HashSet");

                    Class[] addParamTypes = new Class[1];

                    // The Object class is loaded on first need and kept in javaLangObjectClass for
                    // both branches. getMethod needs the exact declared parameter type, so add is
                    // found as add(Object).
                    addParamTypes[0] = (javaLangObjectClass != null)
                                            ? javaLangObjectClass : (javaLangObjectClass = loadClass("java.lang.Object"));

                    utilHashSetAddMethod = utilHashSetClass.getMethod ("add", addParamTypes);
                }

                newSet = utilHashSetClass.newInstance ();

                addMethod = utilHashSetAddMethod;
            }

            else
            {
                // Unlike the java.util branch, the Sun class and its add method are looked up
                // again on every call, overwriting the static fields each time.
                sunHashSetClass = Class.forName ("com.sun.java.util.collections.HashSet");

                Class[] addParamTypes = new Class[1];

                addParamTypes[0] = (javaLangObjectClass != null)
                                        ? javaLangObjectClass : (javaLangObjectClass = loadClass("java.lang.Object"));


                sunHashSetAddMethod = sunHashSetClass.getMethod ("add", addParamTypes);

                newSet = sunHashSetClass.newInstance ();


                addMethod = sunHashSetAddMethod;
            }

            // One argument array is reused for every invoke, since invoke reads its element at
            // call time. Elements are added in array order, so duplicates collapse by the set's
            // equality. An empty array yields an empty set, and a null array throws a
            // NullPointerException that is not caught.
            Object[] addMethodParamBuff = new Object[1];

            for (int i=0, length=array.length;  i < length;  ++i)
            {
                addMethodParamBuff[0] = array[i];

                addMethod.invoke (newSet, addMethodParamBuff);
            }

            return  newSet;
        }
        catch (ClassNotFoundException e)
        {
            // Each checked reflective failure, including ClassNotFoundException when the chosen
            // family is absent from the classpath, becomes IWCollectionCreateException without the
            // original cause.
            throw  new IWCollectionCreateException ();
        }
        catch (NoSuchMethodException e)
        {
            throw  new IWCollectionCreateException ();
        }
        catch (InstantiationException e)
        {
            throw  new IWCollectionCreateException ();
        }
        catch (IllegalAccessException e)
        {
            throw  new IWCollectionCreateException ();
        }
        catch (InvocationTargetException e)
        {
            throw  new IWCollectionCreateException ();
        }
    }


    /*
        INTERNAL INTERFACE
    */

    private IWCollectionHider ()
    {
    }


    /*
        INSTANCE DATA
    */

    protected static Class utilHashSetClass = null;
    protected static volatile Method utilHashSetAddMethod = null;

    protected static Class sunHashSetClass = null;
    protected static Method sunHashSetAddMethod = null;

    /*
        PRIVATE UTILS
    */

    static Class javaLangObjectClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, an Error, so it passes through the
     * catch clauses of createSetFromArray instead of becoming IWCollectionCreateException.
     */
    static Class loadClass (String name)
    {
        try
        {
            return  Class.forName (name);
        }
        catch (ClassNotFoundException e)
        {
            throw  new NoClassDefFoundError (e.getMessage ());
        }
    }

}
