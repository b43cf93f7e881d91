/*
 * Stand-in for the platform's pipeline processor, and the program's start: runs the pipelet
 * nodes named on the command line in order over one dictionary, in one storefront request.
 *
 *   NODE [cfg:Key=Value]... [alias:Key=DictionaryKey]... [Key=Value]... [NODE ...]
 *
 * NODE is a pipelet class: its simple name (looked up under com.dralelor.pipelet), its name
 * relative to that package, or its full name. cfg: entries are the node's configuration,
 * alias: entries map its keys to dictionary keys, the rest are string inputs put into the
 * dictionary before the node runs. A node of transaction mode 0 runs in a transaction that is
 * committed when it ends in NEXT and rolled back otherwise.
 */
package com.dralelor.beehive.core.internal.pipeline;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.internal.request.JobSession;
import com.dralelor.beehive.core.internal.request.RequestConstants;
import com.dralelor.beehive.core.internal.request.StorefrontSession;
import com.dralelor.beehive.core.internal.transaction.NestedTransaction;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;
import com.dralelor.kernel.Kernel;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class PipelineProcessor
{
    private static final String PIPELETS = "com.dralelor.pipelet.";

    /** One node: the pipelet class, its configuration, aliases and string inputs. */
    public static class Node
    {
        final String pipelet;
        final Map<String, Object> configuration = new HashMap<>();
        final Map<String, String> aliases = new HashMap<>();
        final Map<String, String> inputs = new LinkedHashMap<>();

        Node(String pipelet)
        {
            this.pipelet = pipelet;
        }
    }

    private final PipelineDictionaryImpl dictionary = new PipelineDictionaryImpl();
    private final List<String> results = new ArrayList<>();

    public static List<Node> parse(String... args)
    {
        List<Node> nodes = new ArrayList<>();
        for (String arg : args)
        {
            int eq = arg.indexOf('=');
            if (eq < 0)
            {
                nodes.add(new Node(arg));
                continue;
            }
            if (nodes.isEmpty())
            {
                throw new IllegalArgumentException("An entry before the first node: " + arg);
            }
            Node node = nodes.get(nodes.size() - 1);
            String key = arg.substring(0, eq);
            String value = arg.substring(eq + 1);
            if (key.startsWith("cfg:"))
            {
                node.configuration.put(key.substring(4), value);
            }
            else if (key.startsWith("alias:"))
            {
                node.aliases.put(key.substring(6), value);
            }
            else
            {
                node.inputs.put(key, value);
            }
        }
        return nodes;
    }

    /**
     * Opens a storefront request and session for the site, then runs each node; the result of
     * a node is NEXT, ERROR or the exception it ended in. Stops at the first exception.
     */
    public List<String> run(List<Node> nodes)
    {
        return run(nodes, new StorefrontSession(Kernel.getInstance().getBean(DomainProvider.class).getSiteDomain(), false));
    }

    /** Runs the nodes in a request of the session; in a job session, a job request of its job. */
    public List<String> run(List<Node> nodes, Session session)
    {
        Kernel kernel = Kernel.getInstance();
        Domain site = session.getDomain();
        Request request = new Request(session, dictionary);
        if (session instanceof JobSession)
        {
            request.setRequestType(RequestConstants.RequestType.JOB);
            request.putObject("JobID", ((JobSession) session).getJobID());
        }
        kernel.getBean(RequestMgr.class).setRequest(request);
        request.getServletRequest().setAttribute("com.dralelor.originalURL", kernel.getProperty("dralelor.request.originalURL"));
        dictionary.put("CurrentDomain", site);
        dictionary.put("CurrentRequest", request);
        dictionary.put("CurrentSession", session);

        for (Node node : nodes)
        {
            try
            {
                Pipelet pipelet = (Pipelet) kernel.getApplicationContext().getAutowireCapableBeanFactory()
                                .createBean(pipeletClass(node.pipelet));
                pipelet.setPipeline(kernel.getProperty("dralelor.pipeline.cartridge"), "Start-" + node.pipelet);
                pipelet.setConfiguration(node.configuration);
                pipelet.init();
                dictionary.setAliases(node.aliases);
                node.inputs.forEach(dictionary::put);
                int result = execute(pipelet, kernel.getBean(NestedTransactionMgr.class).getCurrentTransaction());
                results.add(node.pipelet + ": " + (result == Pipelet.PIPELET_NEXT ? "NEXT"
                                : result == Pipelet.PIPELET_ERROR ? "ERROR" : String.valueOf(result)));
            }
            catch (Exception e)
            {
                results.add(node.pipelet + ": " + e);
                break;
            }
            finally
            {
                dictionary.setAliases(new HashMap<>());
            }
        }
        return results;
    }

    /** Executes a pipelet; one of transaction mode 0 runs in a transaction that its NEXT commits. */
    private int execute(Pipelet pipelet, NestedTransaction transaction) throws Exception
    {
        if (pipelet.getTransactionMode() != 0)
        {
            return pipelet.execute(dictionary);
        }
        transaction.begin();
        boolean committed = false;
        try
        {
            int result = pipelet.execute(dictionary);
            if (result == Pipelet.PIPELET_NEXT)
            {
                transaction.commit();
                committed = true;
            }
            return result;
        }
        finally
        {
            if (!committed && transaction.isActive())
            {
                transaction.rollback();
            }
        }
    }

    public PipelineDictionaryImpl getDictionary()
    {
        return dictionary;
    }

    private static Class<?> pipeletClass(String name) throws Exception
    {
        if (!name.contains("."))
        {
            Resource[] found = new PathMatchingResourcePatternResolver()
                            .getResources("classpath*:" + PIPELETS.replace('.', '/') + "**/" + name + ".class");
            if (found.length == 0)
            {
                throw new ClassNotFoundException("No pipelet named " + name);
            }
            String path = found[0].getURL().toString();
            name = path.substring(path.lastIndexOf(PIPELETS.replace('.', '/')), path.length() - 6).replace('/', '.');
        }
        try
        {
            return Class.forName(PIPELETS + name);
        }
        catch (ClassNotFoundException e)
        {
            return Class.forName(name);
        }
    }

    /** Runs the nodes that the arguments name and prints each node's result, the response body if any, then the dictionary. */
    public static void start(String[] args, PrintStream out)
    {
        PipelineProcessor processor = new PipelineProcessor();
        processor.run(parse(args)).forEach(out::println);
        String body = Kernel.getInstance().getBean(RequestMgr.class).getRequest().getServletResponse().getWriter().toString();
        if (!body.isEmpty())
        {
            out.println("Response:");
            out.println(body);
        }
        out.println("Dictionary:");
        processor.getDictionary().captureDictValues().forEach((key, value) -> out.println("  " + key + " = " + value));
    }

    public static void main(String[] args)
    {
        if (args.length == 0)
        {
            System.err.println("usage: NODE [cfg:Key=Value]... [alias:Key=DictionaryKey]... [Key=Value]... [NODE ...]");
            System.exit(64);
        }
        start(args, System.out);
    }
}
