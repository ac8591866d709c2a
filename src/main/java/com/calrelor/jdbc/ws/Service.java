/*
 * Keeps JDBC objects from the dbmaker driver alive across Hessian service calls by storing them in
 * Hashtables held in each HTTP session, one table per object kind, and handing clients numeric
 * keys in their place. Each DbObject is bound to one session attribute name. add allocates a key
 * and stores an Info wrapper, getByIndex looks the wrapper up for the current request, and remove
 * runs the wrapper's own remove before dropping it. Statement and result set wrappers hold the
 * keys of their parent and children, so removing one unlinks it from its parent. Static helpers
 * also Base64-encode and decode byte arrays, detect FOR UPDATE in SQL, and turn exceptions into
 * SQLException.
 */
package com.calrelor.jdbc.ws;

import com.caucho.hessian.server.HessianServlet;
import com.caucho.services.server.ServiceContext;

import dbmaker.sql.JdbcOdbcBlob;
import dbmaker.sql.JdbcOdbcCallableStatement;
import dbmaker.sql.JdbcOdbcClob;
import dbmaker.sql.JdbcOdbcConnection;
import dbmaker.sql.JdbcOdbcDatabaseMetaData;
import dbmaker.sql.JdbcOdbcParameterMetaData;
import dbmaker.sql.JdbcOdbcResultSet;
import dbmaker.sql.JdbcOdbcStatement;
import dbmaker.sql.JdbcOdbcXAConnection;
import dbmaker.sql.JdbcOdbcXAResource;
import dbmaker.sql.JdbcOdbcXid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@SuppressWarnings( {"deprecation"})
public abstract class Service extends HessianServlet {
  private static final long serialVersionUID = 7817607640388463166L;

  // DEBUG is static, so constructing any subclass with the system property dbmaker.debug set to
  // true (any letter case) turns tracing on for all instances; nothing here resets it to false.
  public Service () {
    String debug = System.getProperty("dbmaker.debug");

    if (debug != null && debug.compareToIgnoreCase("true") == 0) {
      DEBUG = true;
    }
  }  
  
  // Binds one object kind to a session attribute name given by one of the string constants below;
  // the table lives in the session, so each HTTP session has its own key space per kind.
  class DbObject<E extends Info> {
    private String    _type = null;
    
    DbObject (String type) {
      _type = type;
    }
    
    /**
     * Resolves the session from the request of the Hessian call in progress, so this overload only
     * works while a service method is running.
     */
    protected Hashtable<java.lang.Long,E> getObjects () {
      HttpServletRequest request = (HttpServletRequest) ServiceContext.getContextRequest();
      return  getObjects(request.getSession());
    }

    /**
     * Creates and stores an empty table on first use, so callers never receive null.
     */
    protected Hashtable<java.lang.Long,E> getObjects (HttpSession session) {
      Hashtable<Long,E> table = (Hashtable<Long,E>) session.getAttribute(_type);

      if (table == null) {
        session.setAttribute(_type,table = new Hashtable<Long,E> ());
      }

      return table;
    }
    
    @SuppressWarnings("unchecked")
    protected E getByIndex (long idx) throws SQLException {
      trace();
      
      E info = getObjects().get(new Long(idx));

      if (info != null) {
        return info;
      }
      
      throw new SQLException("Invalid object. It might be closed.");
    }

    @SuppressWarnings("unchecked")
    protected long add (E info) {
      Hashtable<Long,E> table = getObjects();
      long   idx = nextIndex(table.keySet());
        
      if (idx > 0) {
        Long  ll = new Long(idx); 
          
        table.put(ll,info);
        info.setKey(ll);
      }

      return  idx;
    }
    
    protected void remove (long idx) {
      this.remove(new Long(idx));
    }
    
    @SuppressWarnings("unchecked")
    protected void remove (Long ll) {
      Hashtable<Long,E> table = getObjects();
      E                 info  = table.get(ll);
      
      if (info == null) {
        return;
      }

      info.remove();
      table.remove(ll);
      
      // The identity comparison matches because _type holds the same constant instance passed at
      // construction. When the session's last connection goes, every kind's table is dropped from
      // the session, and the next getObjects call starts a fresh empty one.
      if (_type == CONNECTIONS && table.size() == 0) {
        HttpServletRequest request = (HttpServletRequest) ServiceContext.getContextRequest();
        HttpSession        session = request.getSession(); 

        session.removeAttribute(BLOBS);
        session.removeAttribute(CLOBS);
        session.removeAttribute(CONNECTIONS);
        session.removeAttribute(RESULTSETMETADATAS);
        session.removeAttribute(RESULTSETS);
        session.removeAttribute(STATEMENTS);
        session.removeAttribute(XACONNECTIONS);
        session.removeAttribute(XARESOURCES);
        session.removeAttribute(XIDS);
        
        System.gc();
      }
    }
  
    /**
     * Picks one above the largest key in use rather than filling gaps, e.g. keys {1,2,5} give 6
     * and an empty table gives 1. Only when the largest key is Long.MAX_VALUE does it search
     * upward from 1, skipping taken keys, and it returns ERROR_INDEX if that search comes back
     * round to its start.
     */
    private long nextIndex (Set<Long> idxSet) {
      TreeSet<Long> set = new TreeSet<Long> (idxSet);
      
      if (set.isEmpty() == true) {
        return  1;
      }
      
      long    max = set.last();
      
      if (max == Long.MAX_VALUE) {
        max = 0;
      }
      
      long    cnt = max;
      long    idx = 1 + max++;
      
      while (set.contains(new Long(idx))) { 
        if (idx == Long.MAX_VALUE) { 
          idx = 0; 
        }
      
        idx++;
         
        if (cnt == idx) {
          return  ERROR_INDEX;
        }
      }
      
      return  idx;   
    }
  }

  // One registry per object kind; because the tables are stored in the session under these names,
  // every instance of a subclass sees the same objects for a given session.
  protected DbObject<ConnectionInfo>      _serviceConns      = new DbObject<ConnectionInfo> (CONNECTIONS);
  protected DbObject<XAConnectionInfo>    _serviceXAConns    = new DbObject<XAConnectionInfo> (XACONNECTIONS);
  protected DbObject<XAResourceInfo>      _serviceXAResources = new DbObject<XAResourceInfo> (XARESOURCES);
  protected DbObject<XidInfo>             _serviceXids       = new DbObject<XidInfo> (XIDS);
  protected DbObject<StatementInfo>       _serviceStmts      = new DbObject<StatementInfo> (STATEMENTS);
  
  @SuppressWarnings("unchecked")
  protected long getStmtConnection (long idx) throws SQLException {
    StatementInfo    info = _serviceStmts.getByIndex(idx);
    
    return  info._connIndex; 
  }
  
  protected DbObject<ResultSetInfo>       _serviceRss        = new DbObject<ResultSetInfo> (RESULTSETS);

  // Maps a result set key to its statement key; 0 stands for a result set with no owning
  // statement, as ResultSetInfo.remove shows.
  protected long getRsStatement (long idx) throws SQLException {
    ResultSetInfo    info = _serviceRss.getByIndex(idx);
    
    return  info._stmtIndex; 
  }
  
  protected DbObject<ClobInfo>            _serviceClobs      = new DbObject<ClobInfo> (CLOBS);
  protected DbObject<BlobInfo>            _serviceBlobs      = new DbObject<BlobInfo> (BLOBS);
  protected DbObject<ResultSetMetaDataInfo> _serviceRsmds    = new DbObject<ResultSetMetaDataInfo> (RESULTSETMETADATAS);

  
  // Negative codes, which cannot collide with the positive keys handed out by add; nextIndex
  // returns ERROR_INDEX when it finds no free key.
  public static final int    ERROR_CONNECTION        = -101;
  public static final int    ERROR_STATEMENT         = -201;
  public static final int    ERROR_RESULTSET         = -301;
  public static final int    ERROR_INDEX             = -401;
  public static final int    ERROR_LOB               = -501;
  public static final int    ERROR_ENCODE_DECODE     = -601;


  // Session attribute names; each must be distinct, or two kinds would share one table.
  private static final String CONNECTIONS     = "connections";
  private static final String XACONNECTIONS   = "xaconnections";
  private static final String XARESOURCES     = "xaresources";
  private static final String XIDS            = "xids";
  private static final String STATEMENTS      = "statements";
  private static final String RESULTSETS      = "resultsets";
  private static final String CLOBS           = "clobs";
  private static final String BLOBS           = "blobs";
  private static final String RESULTSETMETADATAS = "resultsetmetadatas";
  
  protected static boolean DEBUG = false;
  
  // Index 0 is getStackTrace and 1 is trace itself, so printing starts at the caller, looks at no
  // more than five frames, skips getByIndex frames and stops at the first frame outside this
  // package.
  protected void trace () {
    if (DEBUG == false) {
      return;
    }
    
    StackTraceElement[] traces = Thread.currentThread().getStackTrace();
    
    for (int i = 2; i < traces.length; i++) {
      if (i > 6) {
        break;
      }
      if (traces[i].getMethodName().compareTo("getByIndex") ==0) {
        continue;
      }
      if (traces[i].getClassName().startsWith("com.calrelor.jdbc.ws") == false) {
        break;        
      }
      
      System.out.println(traces[i].getClassName() + ": " + traces[i].getMethodName());
    }
  }
  
  protected void trace (String msg) {
    if (DEBUG == false) {
      return;
    }
    
    System.out.print(getClass().getName() + ": ");
    System.out.println(msg);
  }

  // Base for the wrappers stored in the session; remove is the hook DbObject.remove calls before
  // dropping the entry, and _key is the table key assigned by add.
  abstract class Info {
    abstract void remove ();

    Long        _key      = null;
    
    void setKey (Long ll) {
      _key = ll;
    }
  }

  // Holds the keys of statements made on this connection; StatementInfo and CallableStatementInfo
  // take their own key out of this list when removed.
  class ConnectionInfo extends Info {
    JdbcOdbcConnection    _conn     = null;
    JdbcOdbcDatabaseMetaData _dbmd  = null;
    private ArrayList<Long>   _stmts = new ArrayList<Long> ();

    ConnectionInfo (JdbcOdbcConnection c) {
      _conn = c;
    }

    void addStatement (Long idx) {
      _stmts.add(idx);
    }

    void removeStatement (Long idx) {
      _stmts.remove(idx);
    }
    
    /**
     * Walks a copied array, so the list is not changed while it is being walked.
     */
    void remove () {
      Object[] stmts = _stmts.toArray();

      for (int i = 0; i < stmts.length; i++) {
        _stmts.remove(stmts[i]);
      }
    }
  }

  // Same statement-key bookkeeping as ConnectionInfo, for XA connections.
  class XAConnectionInfo extends Info {
    JdbcOdbcXAConnection    _conn     = null;
    JdbcOdbcDatabaseMetaData _dbmd  = null;
    private ArrayList<Long>   _stmts = new ArrayList<Long> ();

    XAConnectionInfo (JdbcOdbcXAConnection c) {
      _conn = c;
    }

    void addStatement (Long idx) {
      _stmts.add(idx);
    }

    void removeStatement (Long idx) {
      _stmts.remove(idx);
    }
    
    void remove () {
      Object[] stmts = _stmts.toArray();

      for (int i = 0; i < stmts.length; i++) {
        _stmts.remove(stmts[i]);
      }
    }
  }  

  // Holds no child keys, so its remove has nothing to unlink.
  class XAResourceInfo extends Info {
    JdbcOdbcXAResource    _resource     = null;
    
    XAResourceInfo (JdbcOdbcXAResource r) {
      _resource = r;
    }
    
    void remove () {
    }
    
  }
  
  class XidInfo extends Info {
    JdbcOdbcXid    _xid      = null;
    
    XidInfo (JdbcOdbcXid id) {
      _xid = id;
    }
    
    void remove () {
    }
  }

  // _connIndex links back to the owning connection, _rss lists the keys of result sets it
  // produced, and _rsmdIndex stays 0 until a metadata entry is recorded for it.
  class StatementInfo extends Info {
    JdbcOdbcStatement     _stmt        = null;
    JdbcOdbcParameterMetaData _pmd     = null;
    ArrayList<Long>       _rss         = new ArrayList<Long> ();
    long                  _rsmdIndex    = 0;
    long                  _connIndex    = 0;
    String                _sql         = null;
    
    StatementInfo (long connIndex,JdbcOdbcStatement stmt) {
      _connIndex = connIndex;
      _stmt      = stmt;
    }

    void addResultSet (Long idx) {
      _rss.add(idx);
    }

    void removeResultSet (Long idx) {
      _rss.remove(idx);
    }
    
    /**
     * All steps sit in one try, so if the connection has already been removed the lookup throws
     * and the result-set clearing and metadata removal are skipped silently.
     */
    void remove () {
      try {
        ConnectionInfo info;
        
        info = _serviceConns.getByIndex(_connIndex);
        info.removeStatement(_key);

        Object[] rss = _rss.toArray();

        for (int i = 0; i < rss.length; i++) {
          _rss.remove(rss[i]);
        }
        
        if (_rsmdIndex != 0) {
          _serviceRsmds.remove(_rsmdIndex);
        }
      }
      catch (SQLException e) {        
      }
    }
  }

  // A _stmtIndex of 0 marks a result set not tied to a statement; _sql is only set through the
  // three-argument constructor.
  class ResultSetInfo extends Info {
    JdbcOdbcResultSet    _rs          = null;
    long                  _rsmdIndex    = 0;
    long                  _stmtIndex    = 0;
    String                _sql         = null;

    ResultSetInfo (long stmtIndex,JdbcOdbcResultSet rs) {
      this(stmtIndex,rs,null);
    }
      
    ResultSetInfo (long stmtIndex,
                    JdbcOdbcResultSet rs,
                    String sql) {
      _stmtIndex = stmtIndex;
      _rs        = rs;
      _sql       = sql;
    }
    
    /**
     * Unlinking is skipped for a zero statement index and a failed lookup is ignored, but the
     * metadata entry is removed either way because that step sits outside the try.
     */
    void remove () {
      try {
        if (_stmtIndex != 0) {
          StatementInfo info;
        
          info = _serviceStmts.getByIndex(_stmtIndex);
          info.removeResultSet(_key);
        }
      } 
      catch (SQLException e) {        
      }

      if (_rsmdIndex != 0) {
        _serviceRsmds.remove(_rsmdIndex);
      }
    }
  }

  class ClobInfo extends Info {
    JdbcOdbcClob    _clob       = null;

    ClobInfo (JdbcOdbcClob clob) {
      _clob = clob;
    }

    void remove () {
    }
  }

  class BlobInfo extends Info {
    JdbcOdbcBlob    _blob       = null;

    BlobInfo (JdbcOdbcBlob blob) {
      _blob = blob;
    }

    void remove () {
    }
  }

  class ResultSetMetaDataInfo extends Info {
    java.sql.ResultSetMetaData    _rsmd = null;
    
    ResultSetMetaDataInfo (java.sql.ResultSetMetaData rsmd) {
      _rsmd = rsmd;
    }
    
    void remove () {
    }
  }
  
  // Like StatementInfo, but without parameter or result-set metadata.
  class CallableStatementInfo extends Info {
    JdbcOdbcCallableStatement     _stmt        = null;
    ArrayList<Long>       _rss         = new ArrayList<Long> ();
    long                  _connIndex    = 0;
    
    CallableStatementInfo (long connIndex,JdbcOdbcCallableStatement stmt) {
      _connIndex = connIndex;
      _stmt      = stmt;
    }

    void addResultSet (Long idx) {
      _rss.add(idx);
    }

    void removeResultSet (Long idx) {
      _rss.remove(idx);
    }
    
    /**
     * Clears the result-set keys through the iterator so the list can be changed while walking it;
     * as in StatementInfo, a missing connection ends the cleanup silently.
     */
    void remove () {
      try {
        ConnectionInfo info;
        
        info = _serviceConns.getByIndex(_connIndex);
        info.removeStatement(_key);

        for (Iterator it=_rss.iterator();it.hasNext();) {
          it.next();
          it.remove();
        }
      }
      catch (SQLException e) {        
      }
    }
  }
  
  // Standard Base64 alphabet, indexed by a 6-bit value.
  final static char[] charTab = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  static public String base64encode (final byte[] data) {
    return encode(data, 0, data.length, null).toString();
  }

  /**
   * Base64-encodes buf, inserting a line break after every 60 output characters.
   */
  private static StringBuffer encode (final byte[] buf, final int off, final int len, StringBuffer sb) {
    if (sb == null) {
      sb = new StringBuffer(buf.length * 3 / 2);
    }
    // Each pass packs three bytes into a 24-bit value and emits four 6-bit characters, high bits
    // first.
    final int end = len - 3;
    int i = off;
    int n = 0;
    while (i <= end) {
      final int d = ((buf[i] & 0x0ff) << 16)
                    | ((buf[i + 1] & 0x0ff) << 8)
                    | (buf[i + 2] & 0x0ff);
      sb.append(charTab[(d >> 18) & 63]);
      sb.append(charTab[(d >> 12) & 63]);
      sb.append(charTab[(d >> 6) & 63]);
      sb.append(charTab[d & 63]);
      i += 3;
      // n counts groups on the current line; the break follows the group seen with n at 14, the
      // fifteenth.
      if (n++ >= 14) {
        n = 0;
        sb.append("\r\n");
      }
    }
    // Leftover bytes are padded: e.g. 5 input bytes give one full group of four characters, then
    // the two left over give three characters and one '=', eight in all; a single leftover byte
    // gives two characters and '=='.
    if (i == off + len - 2) {
      final int d = ((buf[i] & 0x0ff) << 16)
                    | ((buf[i + 1] & 255) << 8);
      sb.append(charTab[(d >> 18) & 63]);
      sb.append(charTab[(d >> 12) & 63]);
      sb.append(charTab[(d >> 6) & 63]);
      sb.append("=");
    }
    else if (i == off + len - 1) {
      final int d = (buf[i] & 255) << 16;
      sb.append(charTab[(d >> 18) & 63]);
      sb.append(charTab[(d >> 12) & 63]);
      sb.append("==");
    }
    return sb;
  }

  // Inverse of charTab; '=' maps to 0 so padding adds no bits, and any other character, whitespace
  // included, throws.
  private static int decode (char x) 
    {if ((x >= 'A') && (x <= 'Z'))
      return x - 'A';
    if ((x >= 'a') && (x <= 'z'))
      return x + 26 - 'a';
    if ((x >= '0') && (x <= '9'))
      return x + 52 - '0';
    switch (x) {
      case '+': return 62;
      case '/': return 63;
      case '=': return 0;
      default: throw new RuntimeException("unexpected code: " + x);
    }
  }

  // Splits SQL into tokens, treating a quoted string as one token so words inside quotes are never
  // read as keywords.
  private static Pattern p = Pattern.compile(
          "'([^']*)'" +  // Single-quoted string
          "|\"([^\"]*)\"" + // Double-quoted string
          "|(\\S+)");       // Non-quoted string

  // True when a FOR token is directly followed by an UPDATE token, in any case, and also for null
  // SQL. E.g. select * from t for update gives true, while the same words inside quotes form one
  // token and give false.
  public static boolean hasUpdateSet(String sql)
  {
    if (sql == null) return true;
    
    boolean found = false;
    
    Matcher m = p.matcher(sql);
    String v = null;
    while (m.find()) {
      v = m.group();
      if ((v.equalsIgnoreCase("FOR")) && m.find()) {
        v = m.group();
        if (v.equalsIgnoreCase("UPDATE")) {
          found = true;
          break;
        }
      }
    }
    return found;
  }
  
  // The IOException wrap only satisfies the OutputStream signature; ByteArrayOutputStream does not
  // throw it.
  static public byte[] base64decode (final String s) 
    {final ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {decode (s, out);}
    catch (final IOException ex)
      {throw new RuntimeException ();} // Should not ever happen

    return out.toByteArray();}

  // Characters up to space are skipped between groups, which consumes the line breaks encode
  // inserts; each group must then be four characters long, or charAt throws. A '=' in the third
  // position ends decoding after one byte of that group, in the fourth after two.
  private static void decode (final String s, final OutputStream out)
                                   throws IOException
    {int i = 0;
    final int len = s.length();

    while (true) {
      while ((i < len) && (s.charAt (i) <= ' '))
        i++;

      if (i == len)
        break;

      final int tri = (decode (s.charAt (i)) << 18)
                    + (decode (s.charAt (i + 1)) << 12)
                    + (decode (s.charAt (i + 2)) << 6)
                    + (decode (s.charAt (i + 3)));

      out.write ((tri >> 16) & 255);
      if (s.charAt (i + 2) == '=')
        break;
      out.write ((tri >> 8) & 255);
      if (s.charAt (i + 3) == '=')
        break;
      out.write (tri & 255);

      i += 4;
    }}
  
  // Returns rather than throws, so callers can throw the result; an SQLException passes through
  // unchanged and anything else becomes the cause of a new one.
  protected SQLException checkException (Exception ex) {
    if (DEBUG == true) {
      ex.printStackTrace();
    }

    SQLException sqlEx = null;

    if (ex instanceof SQLException) {
      sqlEx = (SQLException)ex;
    } else {
      sqlEx = new SQLException(ex);
    }

    return sqlEx;
  }  
}
