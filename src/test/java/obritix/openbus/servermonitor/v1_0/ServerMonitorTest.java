/*
 * Integration test that activates an in-process servant behind the POA tie and reaches it only
 * through a stringified and re-parsed IOR, so calls go through the stub and the helpers. It checks
 * normal results, and that declared exceptions arrive as their own types with their messages. It
 * also checks that values survive Any and Holder round trips. Invalid operations, wrong narrows,
 * mismatched extracts and negative lengths must raise the expected system exceptions. The ORB and
 * the stub are built once and shared by all tests.
 */
package obritix.openbus.servermonitor.v1_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sgaidl.Pair;
import sgaidl.SGAProperties;

/**
 * Serve um monitor do próprio teste e o chama por uma referência IOR.
 * </br>
 * Serves a monitor of the test's own and calls it through an IOR reference.
 */
public class ServerMonitorTest
{
  private static ORB orb;

  private static IServerMonitor monitor;

  /**
   * Set by one test to make getServerProperties refuse. It is volatile because the servant reads
   * it while handling a call, which may happen on an ORB thread rather than the test thread.
   */
  private static volatile boolean denied;

  /** Monitor do teste. </br> The test's monitor. */
  private static class Monitor implements IServerMonitorOperations
  {
    @Override
    public SGAProperties[] getSGAProperties(String names[])
      throws InternalException
    {
      SGAProperties[] result = new SGAProperties[names.length];
      for (int i = 0; i < names.length; i++) {
        // Any name that does not start with sga fails the whole call, so a mix such as {sgaA,
        // other} returns no partial result.
        if (!names[i].startsWith("sga")) {
          throw new InternalException("no SGA " + names[i]);
        }
        result[i] = sga(names[i]);
      }
      return result;
    }

    @Override
    public ServerProperties getServerProperties()
      throws AuthorizationException
    {
      if (denied) {
        throw new AuthorizationException("denied");
      }
      return new ServerProperties("/projects", "/algorithms", "/");
    }
  }

  private static SGAProperties sga(String name)
  {
    // Gives every name the same shape: one SGA pair and two node dictionaries of different sizes,
    // so a round trip also checks jagged rows. For example, sgaA yields nodes sgaA-1 and sgaA-2,
    // the second with cpu=4.
    return new SGAProperties(new Pair[] { new Pair("name", name) },
      new Pair[][] { { new Pair("node", name + "-1") },
          { new Pair("node", name + "-2"), new Pair("cpu", "4") } });
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    Properties props = new Properties();
    props.setProperty("OAIAddr", "127.0.0.1");
    orb = ORB.init(new String[0], props);
    POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    poa.the_POAManager().activate();
    org.omg.CORBA.Object ref =
      poa.servant_to_reference(new IServerMonitorPOATie(new Monitor()));
    // Converting the reference to a string and back and then narrowing it yields the monitor used
    // by every test.
    monitor =
      IServerMonitorHelper.narrow(orb.string_to_object(orb
        .object_to_string(ref)));
  }

  @AfterClass
  public static void stop()
  {
    // shutdown(true) waits for pending requests to finish.
    orb.shutdown(true);
  }

  /**
   * Pair has no equals method, so comparisons check lengths and key/value strings field by field.
   */
  private static void assertSGAEquals(SGAProperties[] expected,
    SGAProperties[] actual)
  {
    assertEquals(expected.length, actual.length);
    for (int i = 0; i < expected.length; i++) {
      assertPairsEquals(expected[i].properties, actual[i].properties);
      assertEquals(expected[i].nodesProperties.length,
        actual[i].nodesProperties.length);
      for (int n = 0; n < expected[i].nodesProperties.length; n++) {
        assertPairsEquals(expected[i].nodesProperties[n],
          actual[i].nodesProperties[n]);
      }
    }
  }

  private static void assertPairsEquals(Pair[] expected, Pair[] actual)
  {
    assertEquals(expected.length, actual.length);
    for (int i = 0; i < expected.length; i++) {
      assertEquals(expected[i].key, actual[i].key);
      assertEquals(expected[i].value, actual[i].value);
    }
  }

  @Test
  public void servesAndCalls() throws Exception
  {
    ServerProperties server = monitor.getServerProperties();
    assertEquals("/projects", server.project_root_dir);
    assertEquals("/algorithms", server.algorithm_root_dir);
    assertEquals("/", server.file_separator);
    assertSGAEquals(new SGAProperties[] { sga("sgaA"), sga("sgaB") },
      monitor.getSGAProperties(new String[] { "sgaA", "sgaB" }));
  }

  @Test
  public void errorsReachTheCallerTyped()
  {
    InternalException internal =
      assertThrows(InternalException.class, () -> monitor
        .getSGAProperties(new String[] { "sgaA", "other" }));
    assertEquals("no SGA other", internal.message);
    // Reset in finally so that a failure here cannot leave later tests refused.
    denied = true;
    try {
      AuthorizationException authorization =
        assertThrows(AuthorizationException.class,
          () -> monitor.getServerProperties());
      assertEquals("denied", authorization.message);
    }
    finally {
      denied = false;
    }
  }

  @Test
  public void valuesTravelInAnyAndHolders() throws Exception
  {
    SGAProperties[] sgas = { sga("sgaA"), sga("sgaB") };
    Any any = orb.create_any();
    SGAPropertiesSequenceHelper.insert(any, sgas);
    // The Any's TypeCode must carry the sequence's repository id.
    assertEquals(SGAPropertiesSequenceHelper.id(), any.type().id());
    assertSGAEquals(sgas, SGAPropertiesSequenceHelper.extract(any));

    String[] names = { "sgaA", "sgaB" };
    SGANamesHelper.insert(any, names);
    assertArrayEquals(names, SGANamesHelper.extract(any));

    InternalExceptionHelper.insert(any, new InternalException("broken"));
    assertEquals("broken", InternalExceptionHelper.extract(any).message);

    // Both holders write into one stream and are read back in the same order. The object reference
    // read last is then used for a live call.
    OutputStream out = orb.create_output_stream();
    new SGAPropertiesSequenceHolder(sgas)._write(out);
    new IServerMonitorHolder(monitor)._write(out);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    SGAPropertiesSequenceHolder sgaHolder = new SGAPropertiesSequenceHolder();
    sgaHolder._read(in);
    assertSGAEquals(sgas, sgaHolder.value);
    IServerMonitorHolder monitorHolder = new IServerMonitorHolder();
    monitorHolder._read(in);
    assertEquals("/projects",
      monitorHolder.value.getServerProperties().project_root_dir);
  }

  @Test
  public void errorPaths() throws Exception
  {
    ObjectImpl stub = (ObjectImpl) monitor;
    // shutdown is not an operation of the monitor interface, so the raw request must be rejected
    // with BAD_OPERATION.
    assertThrows(BAD_OPERATION.class,
      () -> stub._invoke(stub._request("shutdown", true)));

    // The RootPOA is not a monitor, so narrowing it must fail with BAD_PARAM.
    assertThrows(BAD_PARAM.class, () -> IServerMonitorHelper.narrow(orb
      .resolve_initial_references("RootPOA")));

    Any any = orb.create_any();
    AuthorizationExceptionHelper.insert(any,
      new AuthorizationException("denied"));
    // Extracting with the other exception's helper must be rejected with MARSHAL.
    assertThrows(MARSHAL.class, () -> InternalExceptionHelper.extract(any));

    OutputStream out = orb.create_output_stream();
    // A stream holding only a sequence length of -1 must be rejected with MARSHAL.
    out.write_long(-1);
    assertThrows(MARSHAL.class,
      () -> SGAPropertiesSequenceHelper.read(out.create_input_stream()));
  }
}
