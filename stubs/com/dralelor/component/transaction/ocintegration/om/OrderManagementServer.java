/*
 * Stand-in for the order management server, a separate product: answers in process the REST
 * paths under the setting dralelor.om.url that the dw.om managers call, from objects kept in
 * memory for the run. An object is kept by type (the path before its key or action, such as
 * customers or providers/shipping/shipping_services) and by the id of its key (key.id, or id
 * where it has no key); its guid (key.guid, given on sync) finds it too.
 *
 *   GET  api/core/v1/T/(k1,k2)                        {details}: the objects
 *   GET  api/core/v1/T/k/F                            {F}: field F of object k; asked for as another content type
 *                                                     than JSON, the document F of object k: its fields as text
 *   GET  api/core/v1/T/shipping_services?F=v&...      {provider_instances}: the services whose fields match
 *   GET  api/core/v1/T?F=v&...                        {last part of T}: the objects whose fields match
 *   GET  api/core/v1/T/k?F=v&...                      object k, if its fields match
 *   GET  api/core/v1/inventory/items/(i)/sites/(s)    {details}: stock of the items (their sites: [{site,
 *                                                     on_hand}]) at each site, less the holds
 *   POST api/core/v1/T/                               sync: keeps the objects of the body's list; those
 *                                                     without key id are created (201), numbered 1, 2, ...
 *   POST api/core/v1/T/search                         the objects matching the query F=v&..., sorted (sort
 *                                                     "F [desc],...", sort_fields), paged
 *   POST api/core/v1/T/bind, T/unbind                 sets or clears the sync ids of objects' keys
 *   POST api/core/v1/T/advice_execute, advice_evaluate   applies (or only checks) instructions to an object
 *                                                     (of inventory: an item's);
 *                                                     Approve, Cancel, Close, Reject, Ship set its status; a
 *                                                     canceled, closed or rejected object takes none
 *   POST api/core/v1/templates/k/merge?F=v&...        template k's subject, text and html, each ${path} filled
 *                                                     with the value of the object of the body's object_type
 *                                                     and object_key
 *   POST api/core/v1/inventory/holds/add, update, remove   holds on stock, each within what is available
 *   POST api/core/v1/payments/OPERATION               books the operation's amount on the payment, within its limit
 *
 * An unknown key or path is answered 404, a bad request 400, with {fault_item: {type, message}};
 * a request that fails otherwise 500, with a text.
 */
package com.dralelor.component.transaction.ocintegration.om;

import com.dralelor.component.transaction.ocintegration.OCConnectionException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.EnglishReasonPhraseCatalog;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Value;

public class OrderManagementServer
{
    private static final ObjectMapper JSON = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
    private static final String API = "api/core/v1/";
    private static final Pattern STOCK = Pattern.compile("inventory/items/\\(?([^()/]+)\\)?(?:/sites/\\((.+)\\))?");
    private static final Pattern DETAILS = Pattern.compile("(.+)/\\((.+)\\)");
    private static final Pattern FIELD = Pattern.compile("(.+)/([^/]+)/([^/]+)");
    private static final Pattern OBJECT = Pattern.compile("(.+)/([^/]+)");
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");
    private static final Map<String, String> STATES = Map.of("Approve", "APPROVED", "Cancel", "CANCELED", "Close", "CLOSED",
                    "Reject", "REJECTED", "Ship", "SHIPPED");
    private static final List<String> FINAL = List.of("CANCELED", "CLOSED", "REJECTED");

    @Value("${dralelor.om.url}")
    private String url;

    private final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();

    /** The status of the answer in the making. */
    private int status;

    /** An answer with a fault body. */
    private static class Fault extends RuntimeException
    {
        final int status;
        final String type;

        Fault(int status, String type, String message)
        {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    public synchronized HttpResponse execute(HttpUriRequest request) throws IOException, OCConnectionException
    {
        URI relative = URI.create(url).relativize(request.getURI());
        if (relative.isAbsolute())
        {
            throw new OCConnectionException("No order management server at " + request.getURI());
        }
        status = 200;
        Object answer;
        try
        {
            String path = relative.getPath();
            if (!path.startsWith(API))
            {
                throw new Fault(404, "NotFound", "No path " + path);
            }
            Map<String, String> criteria = criteria(relative.getQuery());
            answer = request instanceof HttpEntityEnclosingRequest
                            ? post(path.substring(API.length()), body((HttpEntityEnclosingRequest) request), criteria)
                            : get(path.substring(API.length()), criteria,
                                            !ContentType.APPLICATION_JSON.getMimeType().equals(request.getFirstHeader(HttpHeaders.ACCEPT).getValue()));
        }
        catch (Fault fault)
        {
            status = fault.status;
            answer = map("fault_item", map("type", fault.type, "message", fault.getMessage()));
        }
        catch (RuntimeException e)
        {
            status = 500;
            answer = "Internal error: " + e;
        }
        HttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status,
                        EnglishReasonPhraseCatalog.INSTANCE.getReason(status, null));
        response.setEntity(answer instanceof byte[] ? new ByteArrayEntity((byte[]) answer, ContentType.TEXT_PLAIN)
                        : new StringEntity(JSON.writeValueAsString(answer), ContentType.APPLICATION_JSON));
        response.setHeader(response.getEntity().getContentType());
        return response;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpEntityEnclosingRequest request) throws IOException
    {
        try
        {
            return JSON.readValue(EntityUtils.toString(request.getEntity()), Map.class);
        }
        catch (JsonProcessingException e)
        {
            throw new Fault(400, "InvalidRequest", "The body is not a JSON object: " + e.getOriginalMessage());
        }
    }

    private Object get(String path, Map<String, String> criteria, boolean document)
    {
        Matcher matcher = STOCK.matcher(path);
        if (matcher.matches())
        {
            return map("details", stock(matcher.group(1).split(","), matcher.group(2)));
        }
        matcher = DETAILS.matcher(path);
        if (matcher.matches())
        {
            List<Object> details = new ArrayList<>();
            for (String id : matcher.group(2).split(","))
            {
                details.add(find(matcher.group(1), id));
            }
            return map("details", details);
        }
        matcher = FIELD.matcher(path);
        if (matcher.matches() && store.containsKey(matcher.group(1)))
        {
            Map<String, Object> object = find(matcher.group(1), matcher.group(2));
            if (document)
            {
                StringBuilder text = new StringBuilder(matcher.group(3) + " of " + matcher.group(1) + " " + id(object) + "\n");
                lines("", object, text);
                return text.toString().getBytes(StandardCharsets.UTF_8);
            }
            return map(matcher.group(3), object.get(matcher.group(3)));
        }
        if (path.endsWith("/shipping_services"))
        {
            return map("provider_instances", select(path, criteria));
        }
        if (store.containsKey(path))
        {
            return map(path.substring(path.lastIndexOf('/') + 1), select(path, criteria));
        }
        matcher = OBJECT.matcher(path);
        if (matcher.matches() && store.containsKey(matcher.group(1)))
        {
            return find(matcher.group(1), matcher.group(2), criteria);
        }
        throw new Fault(404, "NotFound", "No path " + path);
    }

    private Object post(String path, Map<String, Object> body, Map<String, String> criteria)
    {
        String type = path.substring(0, Math.max(path.lastIndexOf('/'), 0));
        String action = path.substring(path.lastIndexOf('/') + 1);
        switch (action)
        {
            case "":
                return sync(type, body);
            case "search":
                return search(type, body);
            case "bind":
            case "unbind":
                return bind(type, body, action.equals("bind"));
            case "advice_execute":
            case "advice_evaluate":
                return advice(type, body, action.equals("advice_execute"));
            case "merge":
                return merge(type, body, criteria);
            default:
                if (type.equals("inventory/holds"))
                {
                    return holds(action, body);
                }
                if (type.equals("payments"))
                {
                    return pay(action, body);
                }
                throw new Fault(404, "NotFound", "No path " + path);
        }
    }

    @SuppressWarnings("unchecked")
    private Object sync(String type, Map<String, Object> body)
    {
        List<Object> results = new ArrayList<>();
        List<Map<String, Object>> objects = body.values().stream().filter(List.class::isInstance).findFirst()
                        .map(OrderManagementServer::maps).orElseThrow(() -> new Fault(400, "InvalidRequest", "Nothing to sync"));
        Map<String, Map<String, Object>> kept = store.computeIfAbsent(type, t -> new LinkedHashMap<>());
        for (Map<String, Object> object : objects)
        {
            Map<String, Object> key = key(object);
            if (key.get("id") == null)
            {
                key = (Map<String, Object>) object.computeIfAbsent("key", k -> map());
                int next = kept.size() + 1;
                while (kept.containsKey(String.valueOf(next)))
                {
                    next++;
                }
                key.put("id", String.valueOf(next));
                status = 201;
            }
            String id = key.get("id").toString();
            key.putIfAbsent("guid", kept.containsKey(id) ? key(kept.get(id)).get("guid") : UUID.randomUUID().toString());
            kept.put(id, object);
            results.add(map("key", key, "object_guid", key.get("guid")));
        }
        return map("results", results);
    }

    private Object search(String type, Map<String, Object> body)
    {
        List<Map<String, Object>> found = select(type, criteria((String) body.get("query")));
        List<String> sorts = new ArrayList<>(body.get("sort") == null ? List.of() : Arrays.asList(((String) body.get("sort")).split(",")));
        for (Map<String, Object> field : maps(body.get("sort_fields")))
        {
            sorts.add(String.valueOf(field.get("field_name")).toLowerCase() + " " + field.getOrDefault("sort_order", "ASC"));
        }
        Comparator<Map<String, Object>> order = (one, other) -> 0;
        for (String sort : sorts)
        {
            String[] parts = sort.trim().split("\\s+");
            Comparator<Map<String, Object>> by = (one, other) -> compare(value(one, parts[0]), value(other, parts[0]));
            order = order.thenComparing(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        found.sort(order);
        int start = number(body.get("start"), 0);
        int count = number(body.get("count"), found.size());
        if (start < 0 || count < 0)
        {
            throw new Fault(400, "InvalidRequest", "start and count must not be negative");
        }
        List<Map<String, Object>> data = found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()));
        return map("start", start, "count", data.size(), "additional_records", start + data.size() < found.size(), "data", data);
    }

    private Object bind(String type, Map<String, Object> body, boolean bind)
    {
        for (Map<String, Object> entry : maps(body.get(bind ? "sync_list" : "keys")))
        {
            Map<String, Object> key = key(find(type, (String) (bind ? entry.get("object_guid") : id(entry))));
            key.put("sync_id", bind ? entry.get("sync_id") : null);
            key.put("sync_guid", bind ? body.get("sync_guid") : null);
        }
        return map();
    }

    @SuppressWarnings("unchecked")
    private Object advice(String type, Map<String, Object> body, boolean execute)
    {
        if (!(body.get("key") instanceof Map))
        {
            throw new Fault(400, "InvalidRequest", "An advice without key");
        }
        Map<String, Object> object = find(type.equals("inventory") ? "items" : type, id((Map<String, Object>) body.get("key")));
        boolean closed = FINAL.contains(String.valueOf(object.get("status")));
        List<Object> responses = new ArrayList<>();
        for (Map<String, Object> instruction : maps(body.get("instructions")))
        {
            String kind = String.valueOf(instruction.getOrDefault("instruction_type",
                            String.valueOf(instruction.remove("@type")).replaceAll(".*Instruction|OM$", "")));
            if (closed)
            {
                responses.add(map("instruction_type", kind, "success", false, "fault",
                                map("type", "InvalidState", "message", type + " " + id(object) + " is " + object.get("status"))));
                continue;
            }
            if (execute)
            {
                instruction.put("instruction_type", kind);
                maps(object.computeIfAbsent("advice", a -> new ArrayList<>())).add(instruction);
                if (STATES.containsKey(kind))
                {
                    object.put("status", STATES.get(kind));
                }
            }
            responses.add(map("instruction_type", kind, "success", true, "result", execute ? "EXECUTED" : "EVALUATED"));
        }
        return map("key", key(object), "completed", execute && !closed, "instruction_responses", responses);
    }

    /** The template's texts, each ${path} filled with the value at that path of the object that the body names. */
    private Object merge(String path, Map<String, Object> body, Map<String, String> criteria)
    {
        int slash = path.lastIndexOf('/');
        Map<String, Object> template = find(path.substring(0, slash), path.substring(slash + 1), criteria);
        String objectType = String.valueOf(body.get("object_type"));
        String id = id(body.get("object_key"));
        String type = store.keySet().stream().filter(t -> t.replace("_", "").equalsIgnoreCase(objectType + "s")).findFirst()
                        .orElseThrow(() -> new Fault(400, "InvalidRequest", "No object type " + objectType));
        Map<String, Object> object = find(type, id);
        Map<String, Object> merged = map();
        for (String name : List.of("subject", "text", "html"))
        {
            if (template.get(name) != null)
            {
                merged.put(name, PLACEHOLDER.matcher((String) template.get(name))
                                .replaceAll(placeholder -> Matcher.quoteReplacement(String.valueOf(value(object, placeholder.group(1))))));
            }
        }
        return merged;
    }

    /** The lines "path: value" of the values under a value. */
    private static void lines(String path, Object value, StringBuilder text)
    {
        if (value instanceof Map)
        {
            ((Map<?, ?>) value).forEach((name, inner) -> lines(path.isEmpty() ? name.toString() : path + "." + name, inner, text));
        }
        else if (value instanceof List)
        {
            for (int i = 0; i < ((List<?>) value).size(); i++)
            {
                lines(path + "." + i, ((List<?>) value).get(i), text);
            }
        }
        else
        {
            text.append(path).append(": ").append(value).append('\n');
        }
    }

    private List<Object> stock(String[] items, String sites)
    {
        List<Object> details = new ArrayList<>();
        for (String item : items)
        {
            Map<String, Object> object = find("items", item);
            for (Map<String, Object> site : maps(object.getOrDefault("sites", new ArrayList<>())))
            {
                String id = id(site);
                if (sites == null || Arrays.asList(sites.split(",")).contains(id))
                {
                    int onHand = number(site.get("on_hand"), 0);
                    int held = held(item, id, null);
                    details.add(map("item", key(object), "site", site.get("site"), "on_hand", onHand, "held", held,
                                    "available", onHand - held));
                }
            }
        }
        return details;
    }

    /** The quantity held of an item at a site, except by the given hold. */
    private int held(String item, String site, Object except)
    {
        return store.getOrDefault("inventory/holds", Map.of()).values().stream()
                        .filter(hold -> item.equals(id(hold.get("item"))) && site.equals(id(hold.get("site"))) && hold != except)
                        .mapToInt(hold -> number(hold.get("quantity"), 0)).sum();
    }

    private Object holds(String action, Map<String, Object> body)
    {
        boolean completed = true;
        List<Object> results = new ArrayList<>();
        Map<String, Map<String, Object>> holds = store.computeIfAbsent("inventory/holds", t -> new LinkedHashMap<>());
        for (Map<String, Object> request : maps(body.get("holds")))
        {
            Map<String, Object> result = map("hold_guid", request.get("hold_guid"));
            try
            {
                Map<String, Object> hold = action.equals("add") ? request : find("inventory/holds", (String) request.get("hold_guid"));
                if (action.equals("remove"))
                {
                    holds.remove(hold.get("hold_guid").toString());
                }
                else if (action.equals("add") || action.equals("update"))
                {
                    String item = id(hold.get("item"));
                    String site = id(hold.get("site"));
                    int available = stock(new String[] { item }, site).stream().mapToInt(s -> number(((Map<?, ?>) s).get("on_hand"), 0)).sum()
                                    - held(item, site, hold);
                    if (number(request.get("quantity"), 0) > available)
                    {
                        throw new Fault(400, "InsufficientInventory", item + " at " + site + ": " + available + " available");
                    }
                    hold.put("quantity", request.get("quantity"));
                    hold.putIfAbsent("hold_guid", UUID.randomUUID().toString());
                    holds.put(hold.get("hold_guid").toString(), hold);
                    result.put("hold_guid", hold.get("hold_guid"));
                }
                else
                {
                    throw new Fault(404, "NotFound", "No path inventory/holds/" + action);
                }
            }
            catch (Fault fault)
            {
                if (fault.status == 404 && fault.type.equals("NotFound"))
                {
                    throw fault;
                }
                completed = false;
                result.put("fault", map("type", fault.type, "message", fault.getMessage()));
            }
            results.add(result);
        }
        return map("completed", completed, "holds", results);
    }

    private Object pay(String operation, Map<String, Object> body)
    {
        String guid = (String) body.get("payment_guid");
        BigDecimal amount = body.get("amount") == null ? BigDecimal.ZERO : new BigDecimal(body.get("amount").toString());
        Map<String, Object> payment;
        if (operation.equals("store"))
        {
            if (guid == null)
            {
                throw new Fault(400, "InvalidRequest", "A payment without payment_guid");
            }
            payment = store.computeIfAbsent("payments", t -> new LinkedHashMap<>()).computeIfAbsent(guid,
                            g -> map("key", map("id", g, "guid", g)));
            payment.put("amount", amount);
        }
        else
        {
            payment = find("payments", guid);
        }
        BigDecimal booked = amount;
        switch (operation)
        {
            case "store":
            case "book_transaction":
                break;
            case "authorize":
                book(payment, amount, "amount", "authorized", "authorized");
                break;
            case "capture":
                book(payment, amount, "authorized", "captured", "captured");
                break;
            case "sale":
                book(payment, amount, "amount", "authorized", "authorized", "captured");
                break;
            case "credit":
            case "refund":
                book(payment, amount, "captured", "refunded", "refunded");
                break;
            case "void":
                booked = total(payment, "authorized").subtract(total(payment, "captured"));
                payment.put("authorized", total(payment, "captured"));
                break;
            case "validate":
                booked = total(payment, "amount");
                if (booked.signum() <= 0)
                {
                    throw new Fault(400, "InvalidPayment", "Payment " + guid + " has no amount");
                }
                break;
            case "balance_inquiry":
                booked = total(payment, "amount").subtract(total(payment, "authorized"));
                break;
            default:
                throw new Fault(404, "NotFound", "No path payments/" + operation);
        }
        Map<String, Object> transaction = map("transaction_type", operation.toUpperCase(), "amount", booked, "reference_id",
                        body.get("reference_id"));
        maps(payment.computeIfAbsent("transactions", t -> new ArrayList<>())).add(transaction);
        return map("payment_guid", key(payment).get("guid"), "response_transaction", transaction);
    }

    /** Adds the amount to the totals, if it is positive and within the limit less what is used of it. */
    private static void book(Map<String, Object> payment, BigDecimal amount, String limit, String used, String... totals)
    {
        BigDecimal left = total(payment, limit).subtract(total(payment, used));
        if (amount.signum() <= 0 || amount.compareTo(left) > 0)
        {
            throw new Fault(400, "InvalidAmount", amount + " is not within the " + left + " left of " + limit);
        }
        for (String name : totals)
        {
            payment.put(name, total(payment, name).add(amount));
        }
    }

    private static BigDecimal total(Map<String, Object> payment, String name)
    {
        return payment.get(name) == null ? BigDecimal.ZERO : new BigDecimal(payment.get(name).toString());
    }

    /** Numbers by their values, else texts. */
    private static int compare(Object one, Object other)
    {
        return one instanceof Number && other instanceof Number
                        ? new BigDecimal(one.toString()).compareTo(new BigDecimal(other.toString()))
                        : String.valueOf(one).compareTo(String.valueOf(other));
    }

    private List<Map<String, Object>> select(String type, Map<String, String> criteria)
    {
        return store.getOrDefault(type, Map.of()).values().stream().filter(object -> fits(object, criteria)).collect(Collectors.toList());
    }

    private static boolean fits(Map<String, Object> object, Map<String, String> criteria)
    {
        return criteria.entrySet().stream().allMatch(c -> matches(value(object, c.getKey()), c.getValue()));
    }

    /** Whether a value is the one wanted: a number by its value, an object by its id. */
    private static boolean matches(Object value, String wanted)
    {
        try
        {
            return value instanceof Number ? new BigDecimal(value.toString()).compareTo(new BigDecimal(wanted)) == 0
                            : wanted.equals(id(value));
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** The object of the type whose key has the id or the guid. */
    private Map<String, Object> find(String type, String id)
    {
        if (id == null)
        {
            throw new Fault(400, "InvalidRequest", "No key given for " + type);
        }
        Map<String, Map<String, Object>> objects = store.getOrDefault(type, Map.of());
        return objects.containsKey(id) ? objects.get(id) : objects.values().stream().filter(o -> id.equals(key(o).get("guid")))
                        .findFirst().orElseThrow(() -> new Fault(404, "ObjectNotFound", "No " + type + " " + id));
    }

    /** The object of the type whose key has the id or the guid, if its fields match the criteria. */
    private Map<String, Object> find(String type, String id, Map<String, String> criteria)
    {
        Map<String, Object> object = find(type, id);
        if (!fits(object, criteria))
        {
            throw new Fault(404, "ObjectNotFound", "No " + type + " " + id + " with " + criteria);
        }
        return object;
    }

    /** Criteria F=v joined by &, field names in lower case. */
    private static Map<String, String> criteria(String query)
    {
        Map<String, String> criteria = new LinkedHashMap<>();
        for (String criterion : query == null || query.isEmpty() ? new String[0] : query.split("&"))
        {
            String[] parts = criterion.split("=", 2);
            if (parts.length < 2)
            {
                throw new Fault(400, "InvalidRequest", "Not a criterion F=v: " + criterion);
            }
            criteria.put(parts[0].toLowerCase(), parts[1]);
        }
        criteria.remove("expand");
        return criteria;
    }

    /** The value at a dotted path of an object. */
    private static Object value(Object object, String path)
    {
        for (String name : path.split("\\."))
        {
            object = object instanceof Map ? ((Map<?, ?>) object).get(name) : null;
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> key(Map<String, Object> object)
    {
        return object.get("key") instanceof Map ? (Map<String, Object>) object.get("key") : object;
    }

    /** The id of a key, of an object's key or of the object a value names ({site: {id}}); else the value as text. */
    @SuppressWarnings("unchecked")
    private static String id(Object value)
    {
        while (value instanceof Map)
        {
            Map<String, Object> map = (Map<String, Object>) value;
            value = map.containsKey("key") ? map.get("key") : map.containsKey("id") ? map.get("id")
                            : map.containsKey("site") ? map.get("site") : map.get("guid");
        }
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object list)
    {
        if (list != null && !(list instanceof List))
        {
            throw new Fault(400, "InvalidRequest", "Not a list: " + list);
        }
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    private static int number(Object value, int otherwise)
    {
        return value instanceof Number ? ((Number) value).intValue() : otherwise;
    }

    private static Map<String, Object> map(Object... entries)
    {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2)
        {
            map.put((String) entries[i], entries[i + 1]);
        }
        return map;
    }
}
