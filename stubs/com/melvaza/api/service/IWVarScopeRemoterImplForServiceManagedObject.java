/*
 * Stand-in server part (not the product): the remoter behind IWVarScopeMixinRemoter, exported by
 * IWStandInServer. The variables of every IWVarScopeMixin object (trustees, files, file versions,
 * workflows, tasks) are kept in memory, keyed by the object itself (their equals is by id).
 */
package com.melvaza.api.service;

import com.melvaza.api.utility.IWIllegalRegexException;
import com.melvaza.api.utility.IWSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class IWVarScopeRemoterImplForServiceManagedObject implements IWVarScopeMixinRemoter
{
    private static final Map<Object, Map<String, String>> variables = new HashMap<>();

    /** A copy of the object's variables, name to value (empty when it has none). */
    public static Map<String, String> varsOf(Object object)
    {
        synchronized (variables) {
            Map<String, String> vars = variables.get(object);
            return vars == null ? new TreeMap<>() : new TreeMap<>(vars);
        }
    }

    /** Gives an object a copy of another's variables. */
    public static void copyVars(Object from, Object to)
    {
        synchronized (variables) {
            variables.put(to, varsOf(from));
        }
    }

    private static Map<String, String> vars(Object object)
    {
        return variables.computeIfAbsent(object, key -> new TreeMap<>());
    }

    /** The names of the object's variables the selector picks; a null selector picks all. */
    private static List<String> selected(Object object, IWVarScopeMixin.VarSelector selector)
    {
        List<String> names = new ArrayList<>();
        if (selector == null)
            names.addAll(vars(object).keySet());
        else if (selector instanceof IWVarScopeMixin.VarNameCollectionVarSelector) {
            for (Object name : (Collection<?>) ((IWVarScopeMixin.VarNameCollectionVarSelector) selector).getVarNameCollection())
                if (vars(object).containsKey(name))
                    names.add((String) name);
        } else if (selector instanceof IWVarScopeMixin.VarNameRegexVarSelector) {
            String regex = ((IWVarScopeMixin.VarNameRegexVarSelector) selector).getVarNameRegex();
            Pattern pattern;
            try {
                pattern = Pattern.compile(regex);
            } catch (PatternSyntaxException | NullPointerException ex) {
                throw new IWIllegalRegexException(0, regex);
            }
            for (String name : vars(object).keySet())
                if (pattern.matcher(name).matches())
                    names.add(name);
        } else
            throw new IWSelector.UnimplementedException(selector);
        return names;
    }

    public String getVarValue(IWService.Context context, IWVarScopeMixin object, String name)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            return vars(object).get(name);
        }
    }

    public void setVarValue(IWService.Context context, IWVarScopeMixin object, String name, String value)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            vars(object).put(name, value);
        }
    }

    public boolean setVarValueIfUnset(IWService.Context context, IWVarScopeMixin object, String name, String value)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            return vars(object).putIfAbsent(name, value) == null;
        }
    }

    public void unsetVar(IWService.Context context, IWVarScopeMixin object, String name)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            vars(object).remove(name);
        }
    }

    public Object getVarNameToValueMap(IWService.Context context, IWVarScopeMixin object, IWVarScopeMixin.VarSelector selector)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            Map<String, String> map = new HashMap<>();
            for (String name : selected(object, selector))
                map.put(name, vars(object).get(name));
            return map;
        }
    }

    public IWBatchIterator getVarNameAndValueIterator(IWService.Context context, IWVarScopeMixin object, IWVarScopeMixin.VarSelector selector, int startIndex, int itemCount)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            List<IWVarScopeMixin.VarNameAndValue> pairs = new ArrayList<>();
            List<String> names = selected(object, selector);
            int end = itemCount <= 0 ? names.size() : (int) Math.min(names.size(), (long) startIndex + itemCount);
            for (int i = Math.max(startIndex, 0); i < end; i++) {
                IWVarScopeMixin.VarNameAndValue pair = new IWVarScopeMixin.VarNameAndValue();
                pair.name = names.get(i);
                pair.value = vars(object).get(pair.name);
                pairs.add(pair);
            }
            return new IWTrivialBatchIteratorUtil(pairs.toArray());
        }
    }

    public void setVarToValueMap(IWService.Context context, IWVarScopeMixin object, Object nameToValueMap)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) nameToValueMap).entrySet())
                vars(object).put((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public void unsetVarCollection(IWService.Context context, IWVarScopeMixin object, IWVarScopeMixin.VarSelector selector)
        throws java.rmi.RemoteException
    {
        synchronized (variables) {
            vars(object).keySet().removeAll(selected(object, selector));
        }
    }
}
