/*
 * Stand-in for ML Kit's telemetry records: the logged types, their encoders (each a singleton in
 * field a) and dx1, the registry StickerImporter.l fills with which encoder writes which type.
 * Nothing is encoded or sent anywhere.
 */
package unnamed

/** The encoder registry: the encoder for each logged type. */
class dx1 {
    val encoders = LinkedHashMap<Class<*>, LogEncoder>()

    fun l(type: Class<*>, encoder: LogEncoder): dx1 {
        encoders[type] = encoder
        return this
    }
}

/** The encoder of one logged type. */
abstract class LogEncoder

class wh9
object ot8 : LogEncoder() { @JvmField val a = this }
class it9
object z59 : LogEncoder() { @JvmField val a = this }
class ci9
object tt8 : LogEncoder() { @JvmField val a = this }
class aj9
object du8 : LogEncoder() { @JvmField val a = this }
class pi9
object yt8 : LogEncoder() { @JvmField val a = this }
class vi9
object iu8 : LogEncoder() { @JvmField val a = this }
class qc9
object fp8 : LogEncoder() { @JvmField val a = this }
class lc9
object zo8 : LogEncoder() { @JvmField val a = this }
class rf9
object is8 : LogEncoder() { @JvmField val a = this }
class cs9
object e49 : LogEncoder() { @JvmField val a = this }
class gc9
object to8 : LogEncoder() { @JvmField val a = this }
class ac9
object no8 : LogEncoder() { @JvmField val a = this }
class cl9
object mw8 : LogEncoder() { @JvmField val a = this }
class cx9
object gr8 : LogEncoder() { @JvmField val a = this }
class bf9
object ur8 : LogEncoder() { @JvmField val a = this }
class me9
object br8 : LogEncoder() { @JvmField val a = this }
class hl9
object rw8 : LogEncoder() { @JvmField val a = this }
class nr9
object n39 : LogEncoder() { @JvmField val a = this }
class sr9
object t39 : LogEncoder() { @JvmField val a = this }
class ir9
object i39 : LogEncoder() { @JvmField val a = this }
class yj9
object hv8 : LogEncoder() { @JvmField val a = this }
class xw9
object al8 : LogEncoder() { @JvmField val a = this }
class fk9
object mv8 : LogEncoder() { @JvmField val a = this }
class bn9
object fy8 : LogEncoder() { @JvmField val a = this }
class rn9
object yy8 : LogEncoder() { @JvmField val a = this }
class mn9
object sy8 : LogEncoder() { @JvmField val a = this }
class hn9
object my8 : LogEncoder() { @JvmField val a = this }
class np9
object v09 : LogEncoder() { @JvmField val a = this }
class sp9
object a19 : LogEncoder() { @JvmField val a = this }
class cq9
object s19 : LogEncoder() { @JvmField val a = this }
class xp9
object n19 : LogEncoder() { @JvmField val a = this }
class tj9
object cv8 : LogEncoder() { @JvmField val a = this }
class hq9
object y19 : LogEncoder() { @JvmField val a = this }
class kq9
object e29 : LogEncoder() { @JvmField val a = this }
class pq9
object k29 : LogEncoder() { @JvmField val a = this }
class uq9
object p29 : LogEncoder() { @JvmField val a = this }
class er9
object v29 : LogEncoder() { @JvmField val a = this }
class zq9
object b39 : LogEncoder() { @JvmField val a = this }
class ip9
object yz8 : LogEncoder() { @JvmField val a = this }
class zg9
object et8 : LogEncoder() { @JvmField val a = this }
class yo9
object k09 : LogEncoder() { @JvmField val a = this }
class vo9
object e09 : LogEncoder() { @JvmField val a = this }
class dp9
object q09 : LogEncoder() { @JvmField val a = this }
class xr9
object y39 : LogEncoder() { @JvmField val a = this }
class mu9
object n79 : LogEncoder() { @JvmField val a = this }
class r99
object hm8 : LogEncoder() { @JvmField val a = this }
class g99
object yl8 : LogEncoder() { @JvmField val a = this }
class b99
object tl8 : LogEncoder() { @JvmField val a = this }
class l99
object dm8 : LogEncoder() { @JvmField val a = this }
class da9
object sm8 : LogEncoder() { @JvmField val a = this }
class x99
object nm8 : LogEncoder() { @JvmField val a = this }
class ia9
object xm8 : LogEncoder() { @JvmField val a = this }
class oa9
object bn8 : LogEncoder() { @JvmField val a = this }
class ta9
object hn8 : LogEncoder() { @JvmField val a = this }
class za9
object ln8 : LogEncoder() { @JvmField val a = this }
class eb9
object rn8 : LogEncoder() { @JvmField val a = this }
class me8
object hk8 : LogEncoder() { @JvmField val a = this }
class se8
object rk8 : LogEncoder() { @JvmField val a = this }
class pe8
object mk8 : LogEncoder() { @JvmField val a = this }
class pg9
object vs8 : LogEncoder() { @JvmField val a = this }
class vc9
object lp8 : LogEncoder() { @JvmField val a = this }
class aa8
object af8 : LogEncoder() { @JvmField val a = this }
class v98
object ef8 : LogEncoder() { @JvmField val a = this }
class ce9
object lq8 : LogEncoder() { @JvmField val a = this }
class ha8
object if8 : LogEncoder() { @JvmField val a = this }
class ea8
object lf8 : LogEncoder() { @JvmField val a = this }
class gb8
object vg8 : LogEncoder() { @JvmField val a = this }
class eb8
object bh8 : LogEncoder() { @JvmField val a = this }
class ra8
object pf8 : LogEncoder() { @JvmField val a = this }
class ma8
object uf8 : LogEncoder() { @JvmField val a = this }
class mc8
object yh8 : LogEncoder() { @JvmField val a = this }
class kc8
object ci8 : LogEncoder() { @JvmField val a = this }
class dd8
object pi8 : LogEncoder() { @JvmField val a = this }
class zc8
object ui8 : LogEncoder() { @JvmField val a = this }
class ge8
object wj8 : LogEncoder() { @JvmField val a = this }
class ae8
object ck8 : LogEncoder() { @JvmField val a = this }
class kd8
object aj8 : LogEncoder() { @JvmField val a = this }
class id8
object fj8 : LogEncoder() { @JvmField val a = this }
class ud8
object lj8 : LogEncoder() { @JvmField val a = this }
class qd8
object pj8 : LogEncoder() { @JvmField val a = this }
class zv9
object u49 : LogEncoder() { @JvmField val a = this }
class ru9
object qp8 : LogEncoder() { @JvmField val a = this }
class lv9
object yu8 : LogEncoder() { @JvmField val a = this }
class gv9
object uu8 : LogEncoder() { @JvmField val a = this }
class wu9
object kr8 : LogEncoder() { @JvmField val a = this }
class uv9
object p49 : LogEncoder() { @JvmField val a = this }
class qv9
object j49 : LogEncoder() { @JvmField val a = this }
class ew9
object a59 : LogEncoder() { @JvmField val a = this }
class bv9
object ns8 : LogEncoder() { @JvmField val a = this }
class sw9
object x79 : LogEncoder() { @JvmField val a = this }
class nw9
object e89 : LogEncoder() { @JvmField val a = this }
class iw9
object s79 : LogEncoder() { @JvmField val a = this }
class hs9
object h59 : LogEncoder() { @JvmField val a = this }
class kg9
object rs8 : LogEncoder() { @JvmField val a = this }
class fh9
object jt8 : LogEncoder() { @JvmField val a = this }
class v89
object el8 : LogEncoder() { @JvmField val a = this }
class gf9
object zr8 : LogEncoder() { @JvmField val a = this }
class ug9
object zs8 : LogEncoder() { @JvmField val a = this }
class he9
object qq8 : LogEncoder() { @JvmField val a = this }
class md9
object yp8 : LogEncoder() { @JvmField val a = this }
class sd9
object cq8 : LogEncoder() { @JvmField val a = this }
class hd9
object up8 : LogEncoder() { @JvmField val a = this }
class xd9
object hq8 : LogEncoder() { @JvmField val a = this }
class mj9
object qu8 : LogEncoder() { @JvmField val a = this }
class hj9
object mu8 : LogEncoder() { @JvmField val a = this }
class r98
object we8 : LogEncoder() { @JvmField val a = this }
class xt9
object r69 : LogEncoder() { @JvmField val a = this }
class hu9
object d79 : LogEncoder() { @JvmField val a = this }
class cu9
object x69 : LogEncoder() { @JvmField val a = this }
class p89
object vk8 : LogEncoder() { @JvmField val a = this }
class vb9
object ho8 : LogEncoder() { @JvmField val a = this }
class pb9
object co8 : LogEncoder() { @JvmField val a = this }
class jb9
object xn8 : LogEncoder() { @JvmField val a = this }
class kk9
object wv8 : LogEncoder() { @JvmField val a = this }
class wk9
object gw8 : LogEncoder() { @JvmField val a = this }
class rk9
object bw8 : LogEncoder() { @JvmField val a = this }
class za8
object mg8 : LogEncoder() { @JvmField val a = this }
class wa8
object pg8 : LogEncoder() { @JvmField val a = this }
class ol9
object ww8 : LogEncoder() { @JvmField val a = this }
class fm9
object mx8 : LogEncoder() { @JvmField val a = this }
class tl9
object dx8 : LogEncoder() { @JvmField val a = this }
class am9
object hx8 : LogEncoder() { @JvmField val a = this }
class yb8
object gh8 : LogEncoder() { @JvmField val a = this }
class vb8
object jh8 : LogEncoder() { @JvmField val a = this }
class rs9
object t59 : LogEncoder() { @JvmField val a = this }
class ms9
object n59 : LogEncoder() { @JvmField val a = this }
class nt9
object f69 : LogEncoder() { @JvmField val a = this }
class st9
object m69 : LogEncoder() { @JvmField val a = this }
class wn9
object dz8 : LogEncoder() { @JvmField val a = this }
class qo9
object tz8 : LogEncoder() { @JvmField val a = this }
class bo9
object iz8 : LogEncoder() { @JvmField val a = this }
class lo9
object mz8 : LogEncoder() { @JvmField val a = this }
class wc8
object gi8 : LogEncoder() { @JvmField val a = this }
class sc8
object ki8 : LogEncoder() { @JvmField val a = this }
class mf9
object ds8 : LogEncoder() { @JvmField val a = this }
class qe9
object pr8 : LogEncoder() { @JvmField val a = this }
class km9
object qx8 : LogEncoder() { @JvmField val a = this }
class vm9
object ay8 : LogEncoder() { @JvmField val a = this }
class qm9
object vx8 : LogEncoder() { @JvmField val a = this }
class ec8
object ph8 : LogEncoder() { @JvmField val a = this }
class cc8
object sh8 : LogEncoder() { @JvmField val a = this }
