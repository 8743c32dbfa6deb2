// Stand-ins for Compose's interactions (foundation) under obfuscated names: press (n), focus
// (h_2) and hover (d_2).
package D

interface k_2

class n : k_2

class h_2 : k_2

class d_2 : k_2
