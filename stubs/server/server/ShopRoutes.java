package server;

/** The replacement server's the cart, order and payment endpoints. */
class ShopRoutes {

    ShopRoutes(ReplacementServer server) {
    }
}
