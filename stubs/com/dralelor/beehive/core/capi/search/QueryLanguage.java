/*
 * Stand-in for the platform's query languages of object queries. DEFAULT: comparisons of an
 * attribute ("custom.<id>" for a custom attribute, else a system attribute by its property
 * name) with a value: {n} (the n-th argument), a quoted string, a number, true, false or NULL;
 * operators = != <> < <= > >= LIKE and ILIKE ('*' any characters, '?' one, ILIKE ignoring
 * case); combined with AND, OR, NOT and parentheses. A sort string lists attributes, each
 * optionally followed by asc or desc.
 */
package com.dralelor.beehive.core.capi.search;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.BeanWrapperImpl;

public enum QueryLanguage
{
    DEFAULT;

    private static final Pattern TOKEN = Pattern.compile("\\s*(\\(|\\)|\\{\\d+\\}|'(?:[^']|'')*'|\"[^\"]*\"|<=|>=|!=|<>|=|<|>|-?\\d+(?:\\.\\d+)?|[\\w.]+)");

    /** The condition of a query string, its {n} placeholders filled from the arguments. */
    public Predicate<Object> parse(String query, Object... args)
    {
        Parser parser = new Parser(query, args);
        Predicate<Object> condition = parser.or();
        if (parser.position < parser.tokens.size())
        {
            throw new IllegalArgumentException("Unexpected '" + parser.tokens.get(parser.position) + "' in query: " + query);
        }
        return condition;
    }

    /** The condition that each attribute of the map equals its value. */
    public Predicate<Object> parse(Map<String, Object> attributes)
    {
        return object -> attributes.entrySet().stream().allMatch(e -> compare(valueOf(object, e.getKey()), e.getValue(), "="));
    }

    /** The order of a sort string; null or blank keeps the order. */
    public Comparator<Object> sorting(String sort)
    {
        Comparator<Object> order = (a, b) -> 0;
        if (sort == null || sort.isBlank())
        {
            return order;
        }
        for (String part : sort.trim().split("\\s*,\\s*"))
        {
            String[] words = part.split("\\s+");
            Comparator<Object> next = Comparator.comparing(object -> valueOf(object, words[0]),
                            Comparator.nullsFirst(QueryLanguage::compareValues));
            order = order.thenComparing(words.length > 1 && "desc".equalsIgnoreCase(words[1]) ? next.reversed() : next);
        }
        return order;
    }

    /** The value of an attribute of an object: custom.<id> or a system attribute. */
    public static Object valueOf(Object object, String attribute)
    {
        if (attribute.startsWith("custom.") && object instanceof ExtensibleObject)
        {
            String id = attribute.substring("custom.".length());
            if (((ExtensibleObject) object).getObjectTypeDefinition().getCustomAttributeDefinition(id) == null)
            {
                throw new IllegalArgumentException("Unknown attribute " + attribute);
            }
            return ((ExtensibleObject) object).getAttribute(id);
        }
        BeanWrapperImpl bean = new BeanWrapperImpl(object);
        if (!bean.isReadableProperty(attribute))
        {
            throw new IllegalArgumentException("Unknown attribute " + attribute);
        }
        return bean.getPropertyValue(attribute);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static int compareValues(Object a, Object b)
    {
        if (a instanceof Number && b instanceof Number)
        {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date || a instanceof Boolean && b instanceof Boolean)
        {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean compare(Object value, Object operand, String operator)
    {
        if (value instanceof Object[])
        {
            for (Object element : (Object[]) value)
            {
                if (compare(element, operand, operator))
                {
                    return !operator.equals("!=");
                }
            }
            return operator.equals("!=");
        }
        if (value == null || operand == null)
        {
            return operator.equals("=") ? value == operand : operator.equals("!=") && value != operand;
        }
        switch (operator)
        {
            case "LIKE":
            case "ILIKE":
                String regex = Pattern.quote(operand.toString()).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
                return Pattern.compile(regex, operator.equals("ILIKE") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0)
                                .matcher(value.toString()).matches();
            case "=":
                return compareValues(value, operand) == 0;
            case "!=":
                return compareValues(value, operand) != 0;
            case "<":
                return compareValues(value, operand) < 0;
            case "<=":
                return compareValues(value, operand) <= 0;
            case ">":
                return compareValues(value, operand) > 0;
            default:
                return compareValues(value, operand) >= 0;
        }
    }

    private static class Parser
    {
        private final List<String> tokens = new ArrayList<>();
        private final Object[] args;
        private final String query;
        private int position;

        Parser(String query, Object[] args)
        {
            this.query = query;
            this.args = args;
            Matcher matcher = TOKEN.matcher(query);
            int end = 0;
            while (matcher.find() && matcher.start() == end)
            {
                tokens.add(matcher.group(1));
                end = matcher.end();
            }
            if (!query.substring(end).isBlank())
            {
                throw new IllegalArgumentException("Cannot read query at '" + query.substring(end).trim() + "': " + query);
            }
        }

        private boolean accept(String word)
        {
            if (position < tokens.size() && tokens.get(position).equalsIgnoreCase(word))
            {
                position++;
                return true;
            }
            return false;
        }

        private String next()
        {
            if (position >= tokens.size())
            {
                throw new IllegalArgumentException("Incomplete query: " + query);
            }
            return tokens.get(position++);
        }

        Predicate<Object> or()
        {
            Predicate<Object> condition = and();
            while (accept("OR"))
            {
                condition = condition.or(and());
            }
            return condition;
        }

        Predicate<Object> and()
        {
            Predicate<Object> condition = factor();
            while (accept("AND"))
            {
                condition = condition.and(factor());
            }
            return condition;
        }

        Predicate<Object> factor()
        {
            if (accept("NOT"))
            {
                return factor().negate();
            }
            if (accept("("))
            {
                Predicate<Object> condition = or();
                if (!accept(")"))
                {
                    throw new IllegalArgumentException("Missing ')' in query: " + query);
                }
                return condition;
            }
            String attribute = next();
            String operator = next().toUpperCase(Locale.ROOT).replace("<>", "!=");
            if (!List.of("=", "!=", "<", "<=", ">", ">=", "LIKE", "ILIKE").contains(operator))
            {
                throw new IllegalArgumentException("Unknown operator '" + operator + "' in query: " + query);
            }
            Object operand = operand(next());
            return object -> compare(valueOf(object, attribute), operand, operator);
        }

        private Object operand(String token)
        {
            if (token.startsWith("{"))
            {
                int index = Integer.parseInt(token.substring(1, token.length() - 1));
                if (index >= args.length)
                {
                    throw new IllegalArgumentException("No argument " + token + " for query: " + query);
                }
                return args[index];
            }
            if (token.startsWith("'") || token.startsWith("\""))
            {
                return token.substring(1, token.length() - 1).replace("''", "'");
            }
            if (token.matches("-?\\d+(\\.\\d+)?"))
            {
                return Double.valueOf(token);
            }
            switch (token.toUpperCase(Locale.ROOT))
            {
                case "NULL":
                    return null;
                case "TRUE":
                case "FALSE":
                    return Boolean.valueOf(token);
                default:
                    throw new IllegalArgumentException("Unknown value '" + token + "' in query: " + query);
            }
        }
    }
}
