/*
 * Runnable demo that plays either side of the monitor, chosen by its first argument. In server
 * mode it builds an in-memory table of SGAs and their nodes, serves it through the POA and writes
 * the object reference to a file as a stringified IOR. In client mode it reads that file, narrows
 * the reference and prints the server properties and one block per requested SGA. The
 * implementation answers only from the table given at startup.
 */
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import obritix.openbus.servermonitor.v1_0.AuthorizationException;
import obritix.openbus.servermonitor.v1_0.IServerMonitor;
import obritix.openbus.servermonitor.v1_0.IServerMonitorHelper;
import obritix.openbus.servermonitor.v1_0.IServerMonitorOperations;
import obritix.openbus.servermonitor.v1_0.IServerMonitorPOATie;
import obritix.openbus.servermonitor.v1_0.InternalException;
import obritix.openbus.servermonitor.v1_0.ServerProperties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sgaidl.Pair;
import sgaidl.SGAProperties;

/**
 * Exemplo: serve um monitor num processo e o chama de outro.
 * </br>
 * Example: serves a monitor in one process and calls it from another.
 *
 * <pre>
 * server &lt;ior-file&gt; &lt;project-root-dir&gt; &lt;algorithm-root-dir&gt; &lt;sga&gt;=&lt;node&gt;,&lt;node&gt;...
 * client &lt;ior-file&gt; &lt;sga-name&gt;...
 * </pre>
 */
public class ServerMonitorExample implements IServerMonitorOperations
{
  private final String projectRootDir;

  private final String algorithmRootDir;

  /**
   * Maps each SGA name to its node names, kept in command-line order because main fills a
   * LinkedHashMap.
   */
  private final Map<String, String[]> nodesBySGA;

  public ServerMonitorExample(String projectRootDir, String algorithmRootDir,
    Map<String, String[]> nodesBySGA)
  {
    this.projectRootDir = projectRootDir;
    this.algorithmRootDir = algorithmRootDir;
    this.nodesBySGA = nodesBySGA;
  }

  @Override
  public SGAProperties[] getSGAProperties(String names[])
    throws InternalException
  {
    // Builds one result per requested name, in the same order. The call fails on the first empty
    // or unknown name, so no partial array is returned. For example, with sga1=n1,n2 the result
    // for sga1 is name=sga1, nodes=2, with node dictionaries name=n1 and name=n2.
    SGAProperties[] result = new SGAProperties[names.length];
    for (int i = 0; i < names.length; i++) {
      String[] nodes = nodesBySGA.get(names[i]);
      if (names[i].isEmpty() || nodes == null) {
        throw new InternalException("unknown SGA: '" + names[i] + "'");
      }
      Pair[][] nodesProperties = new Pair[nodes.length][];
      for (int n = 0; n < nodes.length; n++) {
        nodesProperties[n] = new Pair[] { new Pair("name", nodes[n]) };
      }
      result[i] =
        new SGAProperties(new Pair[] { new Pair("name", names[i]),
            new Pair("nodes", String.valueOf(nodes.length)) },
          nodesProperties);
    }
    return result;
  }

  @Override
  public ServerProperties getServerProperties()
  {
    // File.separator belongs to the JVM serving the call, so a client on another platform learns
    // the server's convention.
    return new ServerProperties(projectRootDir, algorithmRootDir,
      File.separator);
  }

  public static void main(String[] args) throws Exception
  {
    ORB orb = ORB.init(args, null);
    if (args.length >= 4 && args[0].equals("server")) {
      Map<String, String[]> nodesBySGA = new LinkedHashMap<String, String[]>();
      // Arguments from index 4 on are SGA specs. The split limit of 2 keeps any further '=' inside
      // the node list. A spec with no '=' registers the SGA with zero nodes.
      for (int i = 4; i < args.length; i++) {
        String[] sga = args[i].split("=", 2);
        nodesBySGA.put(sga[0], sga.length > 1 ? sga[1].split(",")
          : new String[0]);
      }
      POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      // The POA manager must be active for the servant to receive calls.
      poa.the_POAManager().activate();
      org.omg.CORBA.Object ref =
        poa.servant_to_reference(new IServerMonitorPOATie(
          new ServerMonitorExample(args[2], args[3], nodesBySGA)));
      // The IOR is written before orb.run(), which blocks, so a client can read it while the
      // server waits for requests.
      Files.write(Paths.get(args[1]), orb.object_to_string(ref).getBytes());
      System.out.println("serving; IOR written to " + args[1]);
      orb.run();
    }
    else if (args.length >= 2 && args[0].equals("client")) {
      // trim drops surrounding whitespace, such as a trailing newline left by editing the file.
      String ior = new String(Files.readAllBytes(Paths.get(args[1]))).trim();
      IServerMonitor monitor =
        IServerMonitorHelper.narrow(orb.string_to_object(ior));
      String[] names = new String[args.length - 2];
      System.arraycopy(args, 2, names, 0, names.length);
      try {
        ServerProperties server = monitor.getServerProperties();
        System.out.println("project root dir: " + server.project_root_dir);
        System.out.println("algorithm root dir: " + server.algorithm_root_dir);
        System.out.println("file separator: " + server.file_separator);
        for (SGAProperties sga : monitor.getSGAProperties(names)) {
          System.out.println("SGA" + pairs(sga.properties));
          for (Pair[] node : sga.nodesProperties) {
            System.out.println("  node" + pairs(node));
          }
        }
      }
      catch (AuthorizationException e) {
        System.out.println("AuthorizationException: " + e.message);
      }
      catch (InternalException e) {
        System.out.println("InternalException: " + e.message);
      }
      // Shuts the client's ORB down so main can return once printing is finished or an exception
      // has been reported.
      orb.shutdown(true);
    }
    else {
      System.err.println("usage: server <ior-file> <project-root-dir> "
        + "<algorithm-root-dir> <sga>=<node>,<node>...\n"
        + "       client <ior-file> <sga-name>...");
    }
  }

  private static String pairs(Pair[] pairs)
  {
    StringBuilder text = new StringBuilder();
    for (Pair pair : pairs) {
      text.append(' ').append(pair.key).append('=').append(pair.value);
    }
    return text.toString();
  }
}
